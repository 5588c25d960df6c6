package app.elevation;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A card's background: a round rect in its colour, inset by the shadow when asked (after androidx.cardview). */
class RoundRectDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();
    private ColorStateList color;
    private float radius;
    private float shadowSize;
    private boolean insetForRadius = true;
    private boolean insetForPadding;

    RoundRectDrawable(ColorStateList color, float radius) {
        this.radius = radius;
        setColor(color);
    }

    ColorStateList getColor() {
        return color;
    }

    void setColor(ColorStateList color) {
        this.color = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        paint.setColor(this.color.getColorForState(getState(), this.color.getDefaultColor()));
        invalidateSelf();
    }

    float getRadius() {
        return radius;
    }

    void setRadius(float radius) {
        this.radius = radius;
        updateBounds(null);
        invalidateSelf();
    }

    float getMaxShadowSize() {
        return shadowSize;
    }

    void setShadowSize(float size, boolean insetForPadding, boolean insetForRadius) {
        this.shadowSize = size;
        this.insetForRadius = insetForRadius;
        this.insetForPadding = insetForPadding;
        updateBounds(null);
        invalidateSelf();
    }

    private void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsI.set(bounds);
        if (insetForPadding) {
            boundsI.inset((int) Math.ceil(ShadowMath.horizontalPadding(shadowSize, radius, insetForRadius)),
                    (int) Math.ceil(ShadowMath.verticalPadding(shadowSize, radius, insetForRadius)));
        }
        boundsF.set(boundsI);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
