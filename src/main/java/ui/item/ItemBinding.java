package ui.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.item_pinned. */
public final class ItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View row;
    public final TextView titleText;
    public final TextView summaryText;
    public final View dragHandle;
    public final View currentMark;
    public final View spacer;
    public final ImageView toggleIcon;

    private ItemBinding(LinearLayout rootView, View row, TextView titleText, TextView summaryText, View dragHandle, View currentMark, View spacer, ImageView toggleIcon) {
        this.rootView = rootView;
        this.row = row;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.dragHandle = dragHandle;
        this.currentMark = currentMark;
        this.spacer = spacer;
        this.toggleIcon = toggleIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pinned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.dragHandle;
            View dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }
            id = R.id.currentMark;
            View currentMark = ViewBindings.findChildViewById(rootView, id);
            if (currentMark == null) {
                break missingId;
            }
            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.toggleIcon;
            ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
            if (toggleIcon == null) {
                break missingId;
            }
            return new ItemBinding((LinearLayout) rootView, rootView, titleText, summaryText, dragHandle, currentMark, spacer, toggleIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
