package l5;

/**
 * Stand-in for kotlin.text.StringsKt under this package and its shrunk member names; each member hands on to it.
 * Kotlin's $default forms can't be called from Java, so a set bit i of mask gives parameter i its default.
 */
public final class StringsKt {
    private StringsKt() {
    }

    public static String B0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean p(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String s0(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
