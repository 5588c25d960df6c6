/*
 * Displays a drawable scaled uniformly so its width fills the view's content width, pinned to the
 * top-left padding corner. The view uses the MATRIX scale type, and each frame change recomputes
 * and applies the image matrix.
 */
package ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import codec.StringDecoder;

public final class MatrixImageView extends AppCompatImageView {
    private final Matrix matrix;

    public MatrixImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MatrixImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Fails fast if the context is null.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.matrix = new Matrix();
        // Without MATRIX scale type the view would ignore the image matrix set later.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public MatrixImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask drops the given attributeSet for null, bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Scales the drawable to fill the content width and anchors it at the top-left padding corner.
    private final void updateMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int contentWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
            // Skips unsized drawables and unmeasured views, avoiding division by zero.
            if (intrinsicWidth > 0 && contentWidth > 0) {
                // For example, content width 600 and intrinsic width 300 give scale 2.0 on both
                // axes, so height may overflow.
                float scale = ((float) contentWidth) / ((float) intrinsicWidth);
                this.matrix.reset();
                this.matrix.setScale(scale, scale);
                // Post-translating keeps the padding offset from being multiplied by the scale.
                this.matrix.postTranslate((float) getPaddingLeft(), (float) getPaddingTop());
                setImageMatrix(this.matrix);
            }
        }
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        boolean frame = super.setFrame(left, top, right, bottom);
        // Runs after super.setFrame so getWidth reflects the new bounds.
        updateMatrix();
        return frame;
    }
}
