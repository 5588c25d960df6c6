/*
 * Wraps WeeklyChartView.mapY as a one-argument function holding the value range, minimum and the
 * vertical bounds. buildPath uses it to turn each data point's value into a y coordinate.
 */
package app.chart.weekly;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

final class YMapper extends FunctionReferenceImpl implements Function1 {
    final float range;
    final float top;
    final float bottom;
    final float minValue;

    YMapper(float range, float top, float bottom, float minValue) {
        // All four captured numbers are computed by onDraw before construction, so one instance
        // serves every segment in a draw pass.
        super(1, Intrinsics.Kotlin.class, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.range = range;
        this.top = top;
        this.bottom = bottom;
        this.minValue = minValue;
    }

    // a function reference is raw in Java (FunctionReferenceImpl), so the typed invoke gets this bridge
    @Override
    public final Object invoke(Object point) {
        // Untyped entry point used by buildPath's Function1 calls, which casts to DataPoint and
        // delegates.
        return invoke((WeeklyChartView.DataPoint) point);
    }

    public final Float invoke(WeeklyChartView.DataPoint point) {
        Intrinsics.checkNotNullParameter(point, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Boxes the mapped y; a near-zero range yields the vertical midpoint instead of a
        // division.
        return Float.valueOf(WeeklyChartView.mapY(this.range, this.top, this.bottom, this.minValue, point));
    }
}
