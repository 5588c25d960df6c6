package i2;

import android.view.View;

/** Stand-in for the shrunk name of androidx.viewbinding.ViewBindings; each member hands on to it. */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
