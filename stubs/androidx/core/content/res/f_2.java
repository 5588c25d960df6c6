package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for the shrunk name of androidx.core.content.res.ResourcesCompat; each member hands on to it. */
public final class f_2 {
    private f_2() {
    }

    public static Typeface c(Context context, int id) {
        return ResourcesCompat.getCachedFont(context, id);
    }

    public static Typeface g(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
