/*
 * Holds the text-input screen's root LinearLayout and its five required children: two buttons, two
 * edit fields and a counter label. inflate builds the layout with no parent and passes its root to
 * bind, which finds each child by id in a fixed order and throws as soon as one is missing, so a
 * binding that is returned always has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.activity_text_input. */
public final class ActivityTextInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View cancelButton;
    public final View saveButton;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TextView counterText;

    private ActivityTextInputBinding(LinearLayout rootView, View cancelButton, View saveButton, EditText firstEditText, EditText secondEditText, TextView counterText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.counterText = counterText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTextInputBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and not attached; whoever uses the binding places
        // getRoot() into the view tree.
        return bind(inflater.inflate(R.layout.activity_text_input, null, false));
    }

    public static ActivityTextInputBinding bind(View rootView) {
        // Each step below overwrites id before its lookup, so at the throw it still names the view
        // that was not found. For example, a layout lacking secondEditText fails with that view's
        // resource name, and counterText is never searched.
        int id = R.id.cancelButton;
        View cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.saveButton;
            View saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton != null) {
                id = R.id.firstEditText;
                EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
                if (firstEditText != null) {
                    id = R.id.secondEditText;
                    EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
                    if (secondEditText != null) {
                        id = R.id.counterText;
                        TextView counterText = ViewBindings.findChildViewById(rootView, id);
                        if (counterText != null) {
                            // Casting the root to LinearLayout throws ClassCastException if the
                            // layout's root is some other type.
                            return new ActivityTextInputBinding((LinearLayout) rootView, cancelButton, saveButton, firstEditText, secondEditText, counterText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
