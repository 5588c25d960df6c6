/*
 * Wraps WeeklyChartView.mapX as a one-argument function that holds the chart's left and right x
 * bounds, so buildPath can turn each data point into an x coordinate.
 */
package app.chart.weekly;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

final class XMapper extends FunctionReferenceImpl implements Function1 {
    final float originX;
    final float endX;

    XMapper(float originX, float endX) {
        // The arity of 1 matches Function1; the bounds are captured per onDraw call.
        super(1, Intrinsics.Kotlin.class, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        this.originX = originX;
        this.endX = endX;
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
        // Boxes the mapped x so buildPath can unbox it with floatValue.
        return Float.valueOf(WeeklyChartView.mapX(this.originX, this.endX, point));
    }
}
