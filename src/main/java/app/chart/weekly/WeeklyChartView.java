/*
 * Draws a line-and-area chart of up to seven indexed values, along with three fixed text labels.
 * setData parses a JSON array into sorted points with unique indices and requests a redraw. onDraw
 * then maps each index to x and each value to y. It joins runs of consecutive indices into
 * smoothed, filled curves through buildPath, using XMapper and YMapper as the coordinate
 * functions, and draws a dot on every point. The points list is the only state shared between
 * setData and onDraw.
 */
package app.chart.weekly;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import codec.StringDecoder;

import res.DimenIds;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;

public final class WeeklyChartView extends View {
    private static final ConstructorMarker accessMarker = new ConstructorMarker(null);
    private final Paint strokePaint;
    private final Paint fillPaint;
    private final Paint labelPaint;
    private final Paint dotFillPaint;
    private final Paint dotStrokePaint;
    /**
     * Kept sorted by index with no repeated index and every index in 0..6, because setData is its
     * only writer after construction; onDraw's segment grouping relies on this ordering.
     */
    private List<DataPoint> points;

    private static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One chart sample, where index is the horizontal slot (0..6 once it passes setData) and value
     * is the unscaled magnitude.
     */
    static final class DataPoint {
        private final int index;
        private final float value;

        public DataPoint(int index, float value) {
            this.index = index;
            this.value = value;
        }

        public final int getIndex() {
            return this.index;
        }

        public final float getValue() {
            return this.value;
        }
    }

    public WeeklyChartView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.rgb(169, 144, 124));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(getResources().getDimension(DimenIds.strokeWidth));
        this.strokePaint = strokePaint;
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.rgb(255, 244, 230));
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.rgb(174, 143, 121));
        labelPaint.setTextSize(getResources().getDimension(DimenIds.labelTextSize));
        this.labelPaint = labelPaint;
        Paint dotFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotFillPaint.setColor(Color.rgb(174, 143, 121));
        dotFillPaint.setStyle(Paint.Style.FILL);
        this.dotFillPaint = dotFillPaint;
        Paint dotStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotStrokePaint.setColor(Color.rgb(165, 129, 104));
        dotStrokePaint.setStyle(Paint.Style.STROKE);
        dotStrokePaint.setStrokeWidth(getResources().getDimension(DimenIds.strokeWidth));
        this.dotStrokePaint = dotStrokePaint;
        // Starting empty means onDraw draws only the labels until setData is called.
        this.points = CollectionsKt.emptyList();
    }

    /**
     * Public wrapper around stepX so XMapper can reach the private mapping.
     */
    public static final float mapX(float originX, float endX, DataPoint point) {
        return stepX(originX, endX, point);
    }

    /**
     * Public wrapper around valueY so YMapper can reach the private mapping.
     */
    public static final float mapY(float range, float top, float bottom, float minValue, DataPoint point) {
        return valueY(range, top, bottom, minValue, point);
    }

    /**
     * Converts a desired vertical centre into a text baseline. For example, with ascent -30 and
     * descent 10 the average is -10, so the baseline lands 10 below centerY and the glyph box is
     * centred on it.
     */
    private final float centerTextY(float centerY, Paint paint) {
        return centerY - ((paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2.0f);
    }

    // Smooth curve through the points: each segment is a cubic with both control points at the midpoint x.
    private final Path buildPath(List<DataPoint> list, Function1<? super DataPoint, Float> xFunction, Function1<? super DataPoint, Float> yFunction) {
        // The list must be non-empty, since first() throws on an empty list; onDraw only calls
        // this for segments of two or more points.
        Path path = new Path();
        path.moveTo(xFunction.invoke(CollectionsKt.first(list)).floatValue(), yFunction.invoke(CollectionsKt.first(list)).floatValue());
        int i = 1;
        int size = list.size();
        while (i < size) {
            int last = i - 1;
            float prevX = xFunction.invoke(list.get(last)).floatValue();
            float prevY = yFunction.invoke(list.get(last)).floatValue();
            float currX = xFunction.invoke(list.get(i)).floatValue();
            float currY = yFunction.invoke(list.get(i)).floatValue();
            float controlX = (prevX + currX) / 2.0f;
            // Every control point's y is prevY or currY, so each segment stays within the vertical
            // span of its two endpoints and leaves and enters them with a horizontal tangent.
            path.cubicTo(controlX, prevY, controlX, currY, currX, currY);
            i++;
        }
        return path;
    }

    private final void drawLabels(Canvas canvas) {
        String[] labels = new String[3];
        labels[0] = StringDecoder.decode(new byte[]{}, new byte[]{});
        labels[1] = StringDecoder.decode(new byte[]{}, new byte[]{});
        labels[2] = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] texts = labels;
        // Each label's y comes from the dimension at the same position, so i and idIndex always
        // advance together.
        int[] _ids = new int[]{DimenIds.firstLabelY, DimenIds.secondLabelY, DimenIds.thirdLabelY};
        int i = 0;
        int idIndex = 0;
        while (i < 3) {
            String _label = texts[i];
            float _y = getResources().getDimension(_ids[idIndex]);
            canvas.drawText(_label, getResources().getDimension(DimenIds.labelX), centerTextY(_y, labelPaint), labelPaint);
            i++;
            idIndex++;
        }
    }

    /**
     * Spreads slots 0..6 evenly from originX to endX. For example, with originX 0 and endX 600,
     * index 3 maps to 300 and index 6 maps to 600.
     */
    private static final float stepX(float originX, float endX, DataPoint point) {
        return originX + (((endX - originX) * ((float) point.getIndex())) / 6.0f);
    }

    private static final float valueY(float range, float top, float bottom, float minValue, DataPoint point) {
        // When all values are equal the range is zero and the division below would not be finite,
        // so every point sits halfway between top and bottom.
        if (Math.abs(range) < 0.0001f) {
            return (top + bottom) / 2.0f;
        }
        // Larger values go higher on screen. For example, with min 2, range 8, top 100, bottom 500
        // and value 6, the result is 500 - 0.5 * 400 = 300.
        return bottom - (((point.getValue() - minValue) / range) * (bottom - top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDraw(canvas);
        // Labels are drawn before the empty check, so they appear even without data.
        drawLabels(canvas);
        if (this.points.isEmpty()) {
            return;
        }
        float originX = getResources().getDimension(DimenIds.chartStartX);
        // The right edge depends on the laid-out width, so x positions shift when the view is
        // resized.
        float endX = ((float) getWidth()) - getResources().getDimension(DimenIds.chartEndInset);
        float top = getResources().getDimension(DimenIds.chartTop);
        float bottom = getResources().getDimension(DimenIds.chartBottom);
        float baselineY = getResources().getDimension(DimenIds.fillBaselineY);
        Iterator<DataPoint> it = this.points.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // Scans all points for the minimum and then the maximum; the y scale maps this range onto
        // top..bottom.
        float minValue = it.next().getValue();
        while (it.hasNext()) {
            minValue = Math.min(minValue, it.next().getValue());
        }
        Iterator<DataPoint> it2 = this.points.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxValue = it2.next().getValue();
        while (it2.hasNext()) {
            maxValue = Math.max(maxValue, it2.next().getValue());
        }
        float range = maxValue - minValue;
        // Consecutive indices form one segment; a gap starts a new one.
        ArrayList<List<DataPoint>> segments = new ArrayList<>();
        for (DataPoint dataPoint : this.points) {
            List<DataPoint> list = CollectionsKt.lastOrNull(segments);
            // Because points are sorted with unique indices, comparing with the previous point's
            // index suffices. For example, indices 0,1,2,4,5 give the segments [0,1,2] and [4,5].
            if (list != null && dataPoint.getIndex() == CollectionsKt.last(list).getIndex() + 1) {
                list.add(dataPoint);
                continue;
            }
            segments.add(CollectionsKt.mutableListOf(new DataPoint[]{dataPoint}));
        }
        for (List<DataPoint> segment : segments) {
            // Single-point segments have no curve or fill and show only their dot below.
            if (segment.size() > 1) {
                Path linePath = buildPath(segment, new XMapper(originX, endX), new YMapper(range, top, bottom, minValue));
                Path fillPath = new Path(linePath);
                // Closes the area by dropping from the last point to baselineY, running back to
                // the first point's x and closing up to the curve start.
                fillPath.lineTo(stepX(originX, endX, CollectionsKt.last(segment)), baselineY);
                fillPath.lineTo(stepX(originX, endX, CollectionsKt.first(segment)), baselineY);
                fillPath.close();
                canvas.drawPath(fillPath, this.fillPaint);
                // Fill is drawn before the stroke so the line stays visible on top of the area.
                canvas.drawPath(linePath, this.strokePaint);
            }
        }
        float dotFillRadius = getResources().getDimension(DimenIds.dotRadius);
        float dotStrokeRadius = getResources().getDimension(DimenIds.dotStrokeRadius);
        // Dots are drawn after every segment so they sit above lines and fills, including isolated
        // points.
        for (DataPoint point : this.points) {
            float x = stepX(originX, endX, point);
            float y = valueY(range, top, bottom, minValue, point);
            canvas.drawCircle(x, y, dotFillRadius, this.dotFillPaint);
            canvas.drawCircle(x, y, dotStrokeRadius, this.dotStrokePaint);
        }
    }

    // Keeps entries with an index in [0, 7) and a numeric value, the first one per index, sorted by index.
    public final void setData(JSONArray array) {
        Intrinsics.checkNotNullParameter(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Iterable indices = RangesKt.until(0, array.length());
        ArrayList<DataPoint> parsed = new ArrayList<>();
        Iterator indexIterator = indices.iterator();
        while (indexIterator.hasNext()) {
            // optJSONObject yields null for entries that are not objects, and those entries are
            // skipped.
            JSONObject entry = array.optJSONObject(((IntIterator) indexIterator).nextInt());
            DataPoint point = null;
            if (entry != null) {
                Intrinsics.checkNotNullExpressionValue(entry, StringDecoder.decode(new byte[]{}, new byte[]{}));
                int index = entry.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                double value = entry.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.NaN);
                // The defaults of -1 and NaN make missing or non-numeric fields fail this check,
                // so such entries are dropped rather than charted.
                if (index >= 0 && index < 7 && !Double.isNaN(value)) {
                    point = new DataPoint(index, (float) value);
                }
            }
            if (point != null) {
                parsed.add(point);
            }
        }
        ArrayList<DataPoint> uniquePoints = new ArrayList<>();
        HashSet<Integer> seen = new HashSet<>();
        for (DataPoint element : parsed) {
            // HashSet.add returns false for an index already seen, so the earliest entry in array
            // order wins before sorting.
            if (seen.add(element.getIndex())) {
                uniquePoints.add(element);
            }
        }
        this.points = CollectionsKt.sortedWith(uniquePoints, new PointComparator<>());
        // The accessibility description reflects how many points survived filtering.
        setContentDescription(this.points.isEmpty() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) + this.points.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Schedules onDraw so the new points appear.
        invalidate();
    }
}
