package viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding.ViewBindings under another package; each member hands on to it. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
