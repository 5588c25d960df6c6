/*
 * Binds the settings layout to typed fields: bind looks up ten child views by id under a
 * FrameLayout root and fails with the missing view's resource name if any is absent. The inflate
 * methods inflate the settings layout without attaching it, optionally add it to a parent, and
 * then run the same bind step, so every successful binding holds non-null views.
 */
package ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import codec.StringDecoder;

import res.LayoutIds;
import res.ViewIds;

public final class SettingsBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind casts to FrameLayout, so the layout's root must
     * be one.
     */
    private final FrameLayout rootView;

    public final ImageView firstImage;

    public final LinearLayout firstLayout;

    public final TextView firstText;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final ImageView secondImage;

    public final TextView secondText;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final LinearLayout sixthLayout;

    private SettingsBinding(FrameLayout rootView, ImageView firstImage, LinearLayout firstLayout, TextView firstText, LinearLayout secondLayout, LinearLayout thirdLayout, ImageView secondImage, TextView secondText, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is the layout root and a FrameLayout; each lookup searches below the
     * root by id.
     */
    public static SettingsBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        // Each step records its id before the lookup, so after a break id names exactly the
        // missing view; lookups run in a fixed order and stop at the first miss.
        missingId: {
            id = ViewIds.settings_first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.settings_first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = ViewIds.settings_first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.settings_second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = ViewIds.settings_third_layout;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = ViewIds.settings_second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.settings_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.settings_fourth_layout;
            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = ViewIds.settings_fifth_layout;
            LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = ViewIds.settings_sixth_layout;
            LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthLayout == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
            // root is not a FrameLayout.
            return new SettingsBinding((FrameLayout) rootView, firstImage, firstLayout, firstText, secondLayout, thirdLayout, secondImage, secondText, fourthLayout, fifthLayout, sixthLayout);
        }
        // getResourceName turns the numeric id into its readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded text with the resource name appended, and the failure is
        // thrown as a NullPointerException.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root gets default layout parameters and stays detached.
        return inflateWithParent(inflater, null, false);
    }

    public static SettingsBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view; the view is added below only when asked.
        View root = inflater.inflate(LayoutIds.settings, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
