package app.chart.weekly;

import c5.Function1;

import d5.j_2;
import d5.Intrinsics;

import codec.StringDecoder;

final class YMapper extends j_2 implements Function1<WeeklyChartView.DataPoint, Float> {
    final float range;
    final float top;
    final float bottom;
    final float minValue;

    YMapper(float range, float top, float bottom, float minValue) {
        super(1, Intrinsics.Kotlin.class, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.range = range;
        this.top = top;
        this.bottom = bottom;
        this.minValue = minValue;
    }

    @Override
    public final Float invoke(WeeklyChartView.DataPoint point) {
        Intrinsics.e(point, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Float.valueOf(WeeklyChartView.mapY(this.range, this.top, this.bottom, this.minValue, point));
    }
}
