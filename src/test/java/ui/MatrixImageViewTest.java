package ui;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Matrix;
import android.graphics.drawable.ShapeDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatrixImageViewTest {
    @Test
    public void scalesItsDrawableToTheContentWidthFromTheTopLeftPadding() {
        MatrixImageView view = new MatrixImageView(RuntimeEnvironment.getApplication(), null);
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(50);
        drawable.setIntrinsicHeight(20);
        view.setImageDrawable(drawable);
        view.setPadding(4, 6, 10, 0);
        view.layout(0, 0, 114, 80);

        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        Matrix expected = new Matrix();
        expected.setScale(2f, 2f);
        expected.postTranslate(4f, 6f);
        float[] wanted = new float[9];
        expected.getValues(wanted);
        assertArrayEquals(wanted, values, 0.001f);
    }
}
