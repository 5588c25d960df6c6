/*
 * Binds the stats item layout to six typed TextView fields under a FrameLayout root. bind looks up
 * each view by id in a fixed order and, at the first one absent, throws with that id's resource
 * name. inflate inflates the layout detached, optionally adds it to the parent, and then binds it.
 */
package ui.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import codec.StringDecoder;

import res.LayoutIds;
import res.ViewIds;

public final class ItemStatsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    private ItemStatsBinding(FrameLayout rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemStatsBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view.
        missingId: {
            id = ViewIds.stats_first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.stats_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.stats_third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = ViewIds.stats_fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = ViewIds.stats_fifth_text;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = ViewIds.stats_sixth_text;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            // All six views were found; the root must be a FrameLayout for this cast to succeed.
            return new ItemStatsBinding((FrameLayout) rootView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The error text is the decoded string with the resource name appended, thrown as a
        // NullPointerException.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    public static ItemStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout parameters
        // without adding it; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.item_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
