package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chart.weekly.WeeklyChartView;

import res.R;

/** Binds the views of R.layout.fragment_weather. */
public final class WeatherBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView temperatureText;
    public final TextView feelsLikeText;
    public final TextView conditionText;
    public final TextView humidityText;
    public final TextView windText;
    public final TextView pressureText;
    public final TextView uvText;
    public final TextView levelText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView rainText;
    public final TextView rangeText;
    public final TextView dateRangeText;
    public final TextView temperatureRangeText;
    public final TextView trendText;
    public final TextView dayLabel1;
    public final TextView dayLabel2;
    public final TextView dayLabel3;
    public final TextView dayLabel4;
    public final TextView dayLabel5;
    public final TextView dayLabel6;
    public final TextView dayLabel7;
    public final TextView cityText;
    public final TextView summaryText;
    public final TextView currentValue;
    public final TextView lowValue;
    public final TextView lowTime;
    public final TextView highValue;
    public final TextView highTime;
    public final TextView detailText;
    public final ImageView tempIcon;
    public final ImageView humidityIcon;
    public final WeeklyChartView chartView;
    public final View detailButton;

    private WeatherBinding(ScrollView rootView, TextView temperatureText, TextView feelsLikeText, TextView conditionText, TextView humidityText, TextView windText, TextView pressureText, TextView uvText, TextView levelText, TextView subtitleText, TextView titleText, TextView rainText, TextView rangeText, TextView dateRangeText, TextView temperatureRangeText, TextView trendText, TextView dayLabel1, TextView dayLabel2, TextView dayLabel3, TextView dayLabel4, TextView dayLabel5, TextView dayLabel6, TextView dayLabel7, TextView cityText, TextView summaryText, TextView currentValue, TextView lowValue, TextView lowTime, TextView highValue, TextView highTime, TextView detailText, ImageView tempIcon, ImageView humidityIcon, WeeklyChartView chartView, View detailButton) {
        this.rootView = rootView;
        this.temperatureText = temperatureText;
        this.feelsLikeText = feelsLikeText;
        this.conditionText = conditionText;
        this.humidityText = humidityText;
        this.windText = windText;
        this.pressureText = pressureText;
        this.uvText = uvText;
        this.levelText = levelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rainText = rainText;
        this.rangeText = rangeText;
        this.dateRangeText = dateRangeText;
        this.temperatureRangeText = temperatureRangeText;
        this.trendText = trendText;
        this.dayLabel1 = dayLabel1;
        this.dayLabel2 = dayLabel2;
        this.dayLabel3 = dayLabel3;
        this.dayLabel4 = dayLabel4;
        this.dayLabel5 = dayLabel5;
        this.dayLabel6 = dayLabel6;
        this.dayLabel7 = dayLabel7;
        this.cityText = cityText;
        this.summaryText = summaryText;
        this.currentValue = currentValue;
        this.lowValue = lowValue;
        this.lowTime = lowTime;
        this.highValue = highValue;
        this.highTime = highTime;
        this.detailText = detailText;
        this.tempIcon = tempIcon;
        this.humidityIcon = humidityIcon;
        this.chartView = chartView;
        this.detailButton = detailButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static WeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeatherBinding bind(View rootView) {
        // The first view that cannot be found ends the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.temperatureText;
            TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
            if (temperatureText == null) {
                break missingId;
            }
            id = R.id.feelsLikeText;
            TextView feelsLikeText = ViewBindings.findChildViewById(rootView, id);
            if (feelsLikeText == null) {
                break missingId;
            }
            id = R.id.conditionText;
            TextView conditionText = ViewBindings.findChildViewById(rootView, id);
            if (conditionText == null) {
                break missingId;
            }
            id = R.id.humidityText;
            TextView humidityText = ViewBindings.findChildViewById(rootView, id);
            if (humidityText == null) {
                break missingId;
            }
            id = R.id.windText;
            TextView windText = ViewBindings.findChildViewById(rootView, id);
            if (windText == null) {
                break missingId;
            }
            id = R.id.pressureText;
            TextView pressureText = ViewBindings.findChildViewById(rootView, id);
            if (pressureText == null) {
                break missingId;
            }
            id = R.id.uvText;
            TextView uvText = ViewBindings.findChildViewById(rootView, id);
            if (uvText == null) {
                break missingId;
            }
            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.rainText;
            TextView rainText = ViewBindings.findChildViewById(rootView, id);
            if (rainText == null) {
                break missingId;
            }
            id = R.id.rangeText;
            TextView rangeText = ViewBindings.findChildViewById(rootView, id);
            if (rangeText == null) {
                break missingId;
            }
            id = R.id.dateRangeText;
            TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeText == null) {
                break missingId;
            }
            id = R.id.temperatureRangeText;
            TextView temperatureRangeText = ViewBindings.findChildViewById(rootView, id);
            if (temperatureRangeText == null) {
                break missingId;
            }
            id = R.id.trendText;
            TextView trendText = ViewBindings.findChildViewById(rootView, id);
            if (trendText == null) {
                break missingId;
            }
            id = R.id.dayLabel1;
            TextView dayLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel1 == null) {
                break missingId;
            }
            id = R.id.dayLabel2;
            TextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel2 == null) {
                break missingId;
            }
            id = R.id.dayLabel3;
            TextView dayLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel3 == null) {
                break missingId;
            }
            id = R.id.dayLabel4;
            TextView dayLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel4 == null) {
                break missingId;
            }
            id = R.id.dayLabel5;
            TextView dayLabel5 = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel5 == null) {
                break missingId;
            }
            id = R.id.dayLabel6;
            TextView dayLabel6 = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel6 == null) {
                break missingId;
            }
            id = R.id.dayLabel7;
            TextView dayLabel7 = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel7 == null) {
                break missingId;
            }
            id = R.id.cityText;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }
            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.currentValue;
            TextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }
            id = R.id.lowValue;
            TextView lowValue = ViewBindings.findChildViewById(rootView, id);
            if (lowValue == null) {
                break missingId;
            }
            id = R.id.lowTime;
            TextView lowTime = ViewBindings.findChildViewById(rootView, id);
            if (lowTime == null) {
                break missingId;
            }
            id = R.id.highValue;
            TextView highValue = ViewBindings.findChildViewById(rootView, id);
            if (highValue == null) {
                break missingId;
            }
            id = R.id.highTime;
            TextView highTime = ViewBindings.findChildViewById(rootView, id);
            if (highTime == null) {
                break missingId;
            }
            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.tempIcon;
            ImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
            if (tempIcon == null) {
                break missingId;
            }
            id = R.id.humidityIcon;
            ImageView humidityIcon = ViewBindings.findChildViewById(rootView, id);
            if (humidityIcon == null) {
                break missingId;
            }
            id = R.id.chartView;
            WeeklyChartView chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }
            // detailButton is optional: null when the layout has none.
            View detailButton = ViewBindings.findChildViewById(rootView, R.id.detailButton);
            return new WeatherBinding((ScrollView) rootView, temperatureText, feelsLikeText, conditionText, humidityText, windText, pressureText, uvText, levelText, subtitleText, titleText, rainText, rangeText, dateRangeText, temperatureRangeText, trendText, dayLabel1, dayLabel2, dayLabel3, dayLabel4, dayLabel5, dayLabel6, dayLabel7, cityText, summaryText, currentValue, lowValue, lowTime, highValue, highTime, detailText, tempIcon, humidityIcon, chartView, detailButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
