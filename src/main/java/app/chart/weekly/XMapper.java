package app.chart.weekly;

import c5.Function1;

import d5.j_2;
import d5.Intrinsics;

import codec.StringDecoder;

final class XMapper extends j_2 implements Function1<WeeklyChartView.DataPoint, Float> {
    final float originX;
    final float endX;

    XMapper(float originX, float endX) {
        super(1, Intrinsics.Kotlin.class, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.originX = originX;
        this.endX = endX;
    }

    @Override
    public final Float invoke(WeeklyChartView.DataPoint point) {
        Intrinsics.e(point, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Float.valueOf(WeeklyChartView.mapX(this.originX, this.endX, point));
    }
}
