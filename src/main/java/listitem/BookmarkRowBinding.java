package listitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.item_bookmark_row. */
public final class BookmarkRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView summary;
    public final ImageView icon;
    public final View content;
    public final View removeButton;

    private BookmarkRowBinding(LinearLayout rootView, TextView title, TextView subtitle, TextView detail, TextView summary, ImageView icon, View content, View removeButton) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.summary = summary;
        this.icon = icon;
        this.content = content;
        this.removeButton = removeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BookmarkRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bookmark_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BookmarkRowBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }
            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.removeButton;
            View removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }
            return new BookmarkRowBinding((LinearLayout) rootView, title, subtitle, detail, summary, icon, content, removeButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
