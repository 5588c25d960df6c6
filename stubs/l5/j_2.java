package l5;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Stand-in for the shrunk name of kotlin.text.Regex, built only by app code: wraps a real Regex.
 * Kotlin's $default forms can't be called from Java, so a set bit i of mask gives parameter i its default.
 */
public final class j_2 {
    private final Regex regex;

    public j_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static Sequence<MatchResult> c(j_2 regex, CharSequence input, int startIndex, int mask, Object marker) {
        return regex.regex.findAll(input, (mask & 2) != 0 ? 0 : startIndex);
    }
}
