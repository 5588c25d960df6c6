package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.fragment_cache_settings. */
public final class CacheSettingsBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView selectedCountText;
    public final TextView daysText;
    public final TextView cacheSizeText;
    public final View cacheInfoButton;
    public final View detailsButton;
    public final View cleanButton;
    public final View clearButton;
    public final View settingsButton;

    private CacheSettingsBinding(ScrollView rootView, TextView selectedCountText, TextView daysText, TextView cacheSizeText, View cacheInfoButton, View detailsButton, View cleanButton, View clearButton, View settingsButton) {
        this.rootView = rootView;
        this.selectedCountText = selectedCountText;
        this.daysText = daysText;
        this.cacheSizeText = cacheSizeText;
        this.cacheInfoButton = cacheInfoButton;
        this.detailsButton = detailsButton;
        this.cleanButton = cleanButton;
        this.clearButton = clearButton;
        this.settingsButton = settingsButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static CacheSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cache_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CacheSettingsBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.selectedCountText;
            TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountText == null) {
                break missingId;
            }
            id = R.id.daysText;
            TextView daysText = ViewBindings.findChildViewById(rootView, id);
            if (daysText == null) {
                break missingId;
            }
            id = R.id.cacheSizeText;
            TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
            if (cacheSizeText == null) {
                break missingId;
            }
            id = R.id.cacheInfoButton;
            View cacheInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (cacheInfoButton == null) {
                break missingId;
            }
            id = R.id.detailsButton;
            View detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }
            id = R.id.cleanButton;
            View cleanButton = ViewBindings.findChildViewById(rootView, id);
            if (cleanButton == null) {
                break missingId;
            }
            id = R.id.clearButton;
            View clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            View settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            return new CacheSettingsBinding((ScrollView) rootView, selectedCountText, daysText, cacheSizeText, cacheInfoButton, detailsButton, cleanButton, clearButton, settingsButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
