/*
 * Binds six text views inside a LinearLayout root. bind looks up each child by id in a fixed order
 * and wraps them in a binding; inflate first creates the layout view, attaches it to a parent if
 * asked, and then binds it. The first view that cannot be found stops the lookups and raises a
 * NullPointerException that names that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import codec.StringDecoder;
import ids.LayoutIds;
import ids.ViewIds;

public final class ViewBindingImpl implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;

    public final TextView fifthText;

    public final TextView firstText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView sixthText;

    public final TextView thirdText;

    private ViewBindingImpl(LinearLayout rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }


    public static ViewBindingImpl bind(View rootView) {
        TextView firstText;
        TextView secondText;
        TextView sixthText;
        TextView thirdText;
        TextView fifthText;
        TextView fourthText;
        // id is reassigned before each lookup, so on failure it holds the first id that was not
        // found, and the later views are never searched.
        int id = ViewIds.first_text;
        firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = ViewIds.second_text;
            secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = ViewIds.third_text;
                thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    id = ViewIds.fourth_text;
                    fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (fourthText != null) {
                        id = ViewIds.fifth_text;
                        fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (fifthText != null) {
                            id = ViewIds.sixth_text;
                            sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (sixthText != null) {
                                // The root is cast only after all six lookups succeed. A root that
                                // is not a LinearLayout, or a found child that is not a TextView,
                                // throws ClassCastException.
                                return new ViewBindingImpl((LinearLayout) rootView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the failing id into its
        // resource name for the message, and it throws itself if no resource has that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName)
        );
    }


    public static ViewBindingImpl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflater from attaching the view while root still supplies its
        // layout parameters. Attaching is left to addView below, which needs a non-null root
        // whenever attachToRoot is true.
        View view = inflater.inflate(LayoutIds.text_rows, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Binding runs after any attach, so a missing child throws after the view has already been
        // added to root.
        return bind(view);
    }


    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
