package androidx.core.content;

import android.content.Context;

/** Stand-in for the shrunk name of androidx.core.content.ContextCompat; each member hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
