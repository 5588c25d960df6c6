package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.activity_forecast. */
public final class ForecastBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout forecastContainer;
    public final TextView dateText;
    public final TextView cityText;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView durationText;
    public final TextView summaryText;
    public final TextView detailText;
    public final TextView todayFirstText;
    public final TextView todaySummaryText;
    public final TextView statusTitleText;
    public final TextView statusBodyText;
    public final ImageView iconImage;
    public final View backButton;
    public final View closeButton;

    private ForecastBinding(LinearLayout rootView, LinearLayout forecastContainer, TextView dateText, TextView cityText, TextView startTimeText, TextView endTimeText, TextView durationText, TextView summaryText, TextView detailText, TextView todayFirstText, TextView todaySummaryText, TextView statusTitleText, TextView statusBodyText, ImageView iconImage, View backButton, View closeButton) {
        this.rootView = rootView;
        this.forecastContainer = forecastContainer;
        this.dateText = dateText;
        this.cityText = cityText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.durationText = durationText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.todayFirstText = todayFirstText;
        this.todaySummaryText = todaySummaryText;
        this.statusTitleText = statusTitleText;
        this.statusBodyText = statusBodyText;
        this.iconImage = iconImage;
        this.backButton = backButton;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ForecastBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_forecast, null, false));
    }

    public static ForecastBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.forecastContainer;
            LinearLayout forecastContainer = ViewBindings.findChildViewById(rootView, id);
            if (forecastContainer == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.cityText;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }
            id = R.id.startTimeText;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) {
                break missingId;
            }
            id = R.id.endTimeText;
            TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) {
                break missingId;
            }
            id = R.id.durationText;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.todayFirstText;
            TextView todayFirstText = ViewBindings.findChildViewById(rootView, id);
            if (todayFirstText == null) {
                break missingId;
            }
            id = R.id.todaySummaryText;
            TextView todaySummaryText = ViewBindings.findChildViewById(rootView, id);
            if (todaySummaryText == null) {
                break missingId;
            }
            id = R.id.statusTitleText;
            TextView statusTitleText = ViewBindings.findChildViewById(rootView, id);
            if (statusTitleText == null) {
                break missingId;
            }
            id = R.id.statusBodyText;
            TextView statusBodyText = ViewBindings.findChildViewById(rootView, id);
            if (statusBodyText == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.backButton;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.closeButton;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            return new ForecastBinding((LinearLayout) rootView, forecastContainer, dateText, cityText, startTimeText, endTimeText, durationText, summaryText, detailText, todayFirstText, todaySummaryText, statusTitleText, statusBodyText, iconImage, backButton, closeButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
