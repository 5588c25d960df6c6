/*
 * Holds the confirm dialog's root FrameLayout and its two required buttons, negative and positive,
 * found by id. bind looks up negative first and then positive, and throws with the id of the first
 * one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.dialog_confirm. */
public final class ConfirmBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View negative;
    public final View positive;

    private ConfirmBinding(FrameLayout rootView, View negative, View positive) {
        this.rootView = rootView;
        this.negative = negative;
        this.positive = positive;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ConfirmBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_confirm, null, false));
    }

    public static ConfirmBinding bind(View rootView) {
        // If negative is missing, the exception names it and positive is never looked up.
        int id = R.id.negative;
        View negative = ViewBindings.findChildViewById(rootView, id);
        if (negative != null) {
            id = R.id.positive;
            View positive = ViewBindings.findChildViewById(rootView, id);
            if (positive != null) {
                // The root must be a FrameLayout or this cast throws ClassCastException.
                return new ConfirmBinding((FrameLayout) rootView, negative, positive);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
