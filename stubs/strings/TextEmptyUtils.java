package strings;

/** Stand-in for kotlin.text.StringsKt under another name; each member hands on to it. */
public final class TextEmptyUtils {
    private TextEmptyUtils() {
    }

    public static Integer toInteger(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
