package res;

/** Dimensions of WeeklyChartView. */
public final class DimenIds {
    public static final int strokeWidth = R.dimen.chart_stroke_width;
    public static final int labelTextSize = R.dimen.chart_label_text_size;
    public static final int firstLabelY = R.dimen.chart_first_label_y;
    public static final int secondLabelY = R.dimen.chart_second_label_y;
    public static final int thirdLabelY = R.dimen.chart_third_label_y;
    public static final int labelX = R.dimen.chart_label_x;
    public static final int chartStartX = R.dimen.chart_start_x;
    public static final int chartEndInset = R.dimen.chart_end_inset;
    public static final int chartTop = R.dimen.chart_top;
    public static final int chartBottom = R.dimen.chart_bottom;
    public static final int fillBaselineY = R.dimen.chart_fill_baseline_y;
    public static final int dotRadius = R.dimen.chart_dot_radius;
    public static final int dotStrokeRadius = R.dimen.chart_dot_stroke_radius;

    private DimenIds() {
    }
}
