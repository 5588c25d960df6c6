/*
 * Wraps an inflated list item layout and holds typed references to its child views. Instances come
 * only from bind, which looks up every child by id and builds the object only when all of them are
 * found. inflate creates the layout and then hands its root to bind. Callers then reach the
 * children through the public fields and get the FrameLayout root through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

import codec.StringDecoder;

/**
 * The association between the list item layout file and the UI.
 */
public final class ListItemBinding implements ViewBinding {
    /**
     * Each public view field below is non-null once an instance exists, because bind returns only
     * after every lookup has succeeded.
     */
    public final LinearLayout container;
    public final ImageView icon;
    /**
     * Kept private and exposed through getRoot; bind casts the given root to FrameLayout, so a
     * root of another view type fails with a ClassCastException.
     */
    private final FrameLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final TextView footer;
    public final ImageView actionIcon;
    public final TextView actionLabel;

    /**
     * Private, so bind is the one way an instance is created, and it passes only views it has
     * already checked.
     */
    private ListItemBinding(FrameLayout rootView, LinearLayout container, ImageView icon,
                           TextView title, TextView subtitle, TextView description, TextView footer,
                           ImageView actionIcon, TextView actionLabel) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
    }

    /**
     * Used to bind the specific components in the list item layout to the fields of this binding class.
     */
    public static ListItemBinding bind(View rootView) {
        // id is reassigned before each lookup so that when the chain stops, it still holds the id
        // of the first child that was not found.
        int id = ViewIds.CONTAINER;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ViewIds.ICON;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.TITLE;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ViewIds.SUBTITLE;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ViewIds.DESCRIPTION;
                        TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            id = ViewIds.FOOTER;
                            TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (footer != null) {
                                id = ViewIds.ACTION_ICON;
                                ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (actionIcon != null) {
                                    id = ViewIds.ACTION_LABEL;
                                    TextView actionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (actionLabel != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views; any earlier null drops out of the nested ifs to
                                        // the throw below.
                                        return new ListItemBinding((FrameLayout) rootView, container, icon, title, subtitle, description, footer, actionIcon, actionLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the missing view, so if the title lookup
        // fails, id is still ViewIds.TITLE and the name of that id is what gets appended.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates the association into the provided container.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot set to false so that bind always receives the
        // item root itself; the parent is used only for layout parameters, and attaching is done
        // by hand below.
        View root = inflater.inflate(LayoutIds.LIST_ITEM, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
