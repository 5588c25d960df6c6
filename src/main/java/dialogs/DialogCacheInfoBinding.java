package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.dialog_cache_info. */
public final class DialogCacheInfoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View cancelButton;
    public final View confirmButton;

    private DialogCacheInfoBinding(FrameLayout rootView, View cancelButton, View confirmButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogCacheInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_cache_info, null, false));
    }

    public static DialogCacheInfoBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.cancelButton;
            View cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            View confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            return new DialogCacheInfoBinding((FrameLayout) rootView, cancelButton, confirmButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
