package l5;

/** Stand-in for the shrunk name of kotlin.text.StringsKt; each member hands on to it. */
public final class m_2 {
    private m_2() {
    }

    public static CharSequence A0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean p(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
