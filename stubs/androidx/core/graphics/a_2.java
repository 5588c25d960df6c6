package androidx.core.graphics;

/** Stand-in for the shrunk name of androidx.core.graphics.ColorUtils; each member hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static int k(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
