package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.activity_account. */
public final class AccountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RadioGroup tabGroup;
    public final RadioButton tabFirst;
    public final RadioButton tabSecond;
    public final RadioButton tabThird;
    public final RadioButton tabFourth;
    public final FrameLayout contentContainer;

    private AccountBinding(LinearLayout rootView, RadioGroup tabGroup, RadioButton tabFirst, RadioButton tabSecond, RadioButton tabThird, RadioButton tabFourth, FrameLayout contentContainer) {
        this.rootView = rootView;
        this.tabGroup = tabGroup;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.tabFourth = tabFourth;
        this.contentContainer = contentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_account, null, false));
    }

    public static AccountBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.tabGroup;
            RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingId;
            }
            id = R.id.tabFirst;
            RadioButton tabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tabFirst == null) {
                break missingId;
            }
            id = R.id.tabSecond;
            RadioButton tabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tabSecond == null) {
                break missingId;
            }
            id = R.id.tabThird;
            RadioButton tabThird = ViewBindings.findChildViewById(rootView, id);
            if (tabThird == null) {
                break missingId;
            }
            id = R.id.tabFourth;
            RadioButton tabFourth = ViewBindings.findChildViewById(rootView, id);
            if (tabFourth == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            return new AccountBinding((LinearLayout) rootView, tabGroup, tabFirst, tabSecond, tabThird, tabFourth, contentContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
