package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.activity_search. */
public final class SearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText searchInput;
    public final ImageView stateIcon;
    public final View resultsLayout;
    public final View statusLayout;
    public final TextView statusTitle;
    public final TextView statusMessage;
    public final TextView resultCountText;
    public final TextView titleText;
    public final RecyclerView resultList;
    public final View backButton;
    public final View clearButton;

    private SearchBinding(LinearLayout rootView, EditText searchInput, ImageView stateIcon, View resultsLayout, View statusLayout, TextView statusTitle, TextView statusMessage, TextView resultCountText, TextView titleText, RecyclerView resultList, View backButton, View clearButton) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.stateIcon = stateIcon;
        this.resultsLayout = resultsLayout;
        this.statusLayout = statusLayout;
        this.statusTitle = statusTitle;
        this.statusMessage = statusMessage;
        this.resultCountText = resultCountText;
        this.titleText = titleText;
        this.resultList = resultList;
        this.backButton = backButton;
        this.clearButton = clearButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }

    public static SearchBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.stateIcon;
            ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }
            id = R.id.resultsLayout;
            View resultsLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultsLayout == null) {
                break missingId;
            }
            id = R.id.statusLayout;
            View statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }
            id = R.id.statusTitle;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }
            id = R.id.statusMessage;
            TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
            if (statusMessage == null) {
                break missingId;
            }
            id = R.id.resultCountText;
            TextView resultCountText = ViewBindings.findChildViewById(rootView, id);
            if (resultCountText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.resultList;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }
            id = R.id.backButton;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.clearButton;
            View clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            return new SearchBinding((LinearLayout) rootView, searchInput, stateIcon, resultsLayout, statusLayout, statusTitle, statusMessage, resultCountText, titleText, resultList, backButton, clearButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
