/*
 * Holds the about screen's root LinearLayout and its five required child views, each found once by
 * id so callers read fields instead of searching the tree. inflate builds the layout with no
 * parent and passes its root to bind, which looks up each child in a fixed order and throws if any
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.activity_about. */
public final class AboutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View closeButton;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView versionText;
    public final TextView feedbackText;

    private AboutBinding(LinearLayout rootView, View closeButton, ImageView iconView, TextView nameText, TextView versionText, TextView feedbackText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.nameText = nameText;
        this.versionText = versionText;
        this.feedbackText = feedbackText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the caller must add it to a window or parent.
        return bind(inflater.inflate(R.layout.activity_about, null, false));
    }

    public static AboutBinding bind(View rootView) {
        // id always holds the id of the last lookup, so the exception names the first missing
        // view. For example, if iconView is absent, the message gives the iconView resource name
        // and the later views are never looked up.
        int id = R.id.closeButton;
        View closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.nameText;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = R.id.versionText;
                    TextView versionText = ViewBindings.findChildViewById(rootView, id);
                    if (versionText != null) {
                        id = R.id.feedbackText;
                        TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
                        if (feedbackText != null) {
                            // The cast expects the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException here.
                            return new AboutBinding((LinearLayout) rootView, closeButton, iconView, nameText, versionText, feedbackText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
