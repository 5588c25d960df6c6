/*
 * Paints soft shadow pieces onto a Canvas in one color at three fading alpha levels: drawCorner
 * fills an arc with a radial gradient and drawEdge fills a band with a linear gradient, each under
 * a caller-supplied Matrix. setShadowColor derives the colors both methods read, and the gradient
 * color and stop arrays are static, so every instance rewrites the same arrays on each draw. Both
 * draw methods change the RectF they are given.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    private final Paint cornerPaint;
    private final Paint edgePaint;
    private final Path cornerPath = new Path();
    private int darkColor;
    private int midColor;
    private int clearColor;
    private Paint clipPaint = new Paint();
    private final Paint centerPaint = new Paint();
    private static final float[] radialStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    private static final float[] linearStops = new float[]{0.0f, 0.5f, 1.0f};
    private static final int[] radialColors = new int[4];
    private static final int[] linearColors = new int[3];

    public ShadowPainter() {
        this(Color.BLACK);
    }

    public ShadowPainter(int shadowColor) {
        setShadowColor(shadowColor);
        clipPaint.setColor(0);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }

    public Paint getPaint() {
        return centerPaint;
    }

    public void setShadowColor(int shadowColor) {
        // Alpha 68 of 255 is about 27% opacity and 20 about 8%; the third copy keeps the color
        // with alpha 0.
        darkColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        midColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        clearColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        centerPaint.setColor(darkColor);
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF rectF, int size, float startAngle, float sweepAngle) {
        // A negative sweep reverses the gradient and skips clipping the arc's interior.
        boolean concentric = sweepAngle < 0.0f;
        Path renderPath = cornerPath;
        if (concentric) {
            radialColors[0] = 0;
            radialColors[1] = clearColor;
            radialColors[2] = midColor;
            radialColors[3] = darkColor;
        } else {
            renderPath.rewind();
            renderPath.moveTo(rectF.centerX(), rectF.centerY());
            renderPath.arcTo(rectF, startAngle, sweepAngle);
            renderPath.close();
            // Grows the rect by size on every side, mutating the caller's RectF; a 40-wide rect
            // with size 8 becomes 56 wide.
            rectF.inset(-size, -size);
            radialColors[0] = 0;
            radialColors[1] = darkColor;
            radialColors[2] = midColor;
            radialColors[3] = clearColor;
        }
        float width = rectF.width() / 2.0f;
        if (width <= 0.0f) {
            // Stops before dividing by a zero or negative radius.
            return;
        }
        // Continuing the example, radius 28 gives scale 1 - 8/28 ≈ 0.714 and stop 2 ≈ 0.857, so
        // full darkness starts at the original radius 20 and fades to clear at 28.
        float scale = 1.0f - (size / width);
        radialStops[1] = scale;
        radialStops[2] = ((1.0f - scale) / 2.0f) + scale;
        RadialGradient gradient = new RadialGradient(rectF.centerX(), rectF.centerY(), width, radialColors, radialStops, Shader.TileMode.CLAMP);
        cornerPaint.setShader(gradient);
        canvas.save();
        canvas.concat(matrix);
        // Scales vertically by height over width so the circular gradient fits a non-square rect.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!concentric) {
            // Cuts the original arc out so only the ring between the old and grown radius is
            // painted.
            canvas.clipPath(renderPath, Region.Op.DIFFERENCE);
            canvas.drawPath(renderPath, clipPaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF rect, int size) {
        // Moves the top edge up by size and fills it with a vertical gradient.
        rect.bottom += size;
        rect.offset(0.0f, -size);
        linearColors[0] = clearColor;
        linearColors[1] = midColor;
        linearColors[2] = darkColor;
        // With top 100, bottom 100 and size 8 the rect becomes 92 to 100, clear at 92 and darkest
        // at 100.
        LinearGradient gradient = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, linearColors, linearStops, Shader.TileMode.CLAMP);
        edgePaint.setShader(gradient);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, edgePaint);
        canvas.restore();
    }
}
