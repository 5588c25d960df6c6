package text;

import java.util.List;

/**
 * Stand-in for kotlin.text.StringsKt under another name; each member hands on to it.
 * Kotlin's $default forms can't be called from Java, so a set bit i of mask gives parameter i its default.
 */
public final class TextEmptyUtils {
    private TextEmptyUtils() {
    }

    public static boolean containsChar(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, c, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** Callers may pass null (Kotlin's inline isNullOrBlank); null counts as blank. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** Callers may pass null (Kotlin's inline isNullOrBlank); null counts as blank. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String substringBefore$default(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static Double toDoubleOrNullSafe(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNullSafe(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
