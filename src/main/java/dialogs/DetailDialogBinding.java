package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.dialog_detail. */
public final class DetailDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleView;
    public final TextView temperatureView;
    public final TextView windView;
    public final TextView humidityView;
    public final TextView summaryView;
    public final View closeButton;

    private DetailDialogBinding(LinearLayout rootView, TextView titleView, TextView temperatureView, TextView windView, TextView humidityView, TextView summaryView, View closeButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.temperatureView = temperatureView;
        this.windView = windView;
        this.humidityView = humidityView;
        this.summaryView = summaryView;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DetailDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_detail, null, false));
    }

    public static DetailDialogBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.temperatureView;
            TextView temperatureView = ViewBindings.findChildViewById(rootView, id);
            if (temperatureView == null) {
                break missingId;
            }
            id = R.id.windView;
            TextView windView = ViewBindings.findChildViewById(rootView, id);
            if (windView == null) {
                break missingId;
            }
            id = R.id.humidityView;
            TextView humidityView = ViewBindings.findChildViewById(rootView, id);
            if (humidityView == null) {
                break missingId;
            }
            id = R.id.summaryView;
            TextView summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }
            id = R.id.closeButton;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            return new DetailDialogBinding((LinearLayout) rootView, titleView, temperatureView, windView, humidityView, summaryView, closeButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
