package text;

import java.util.List;

import kotlin.text.Regex;

/** Stand-in for kotlin.text.Regex under another name, built only by app code: wraps a real Regex. */
public final class PatternSplitter {
    private final Regex regex;

    public PatternSplitter(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final List<String> split(CharSequence input, int limit) {
        return this.regex.split(input, limit);
    }
}
