package app.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShadowPainterTest {
    @Test
    public void drawsCornerAndEdgeShadows() {
        ShadowPainter painter = new ShadowPainter(Color.BLACK);
        assertEquals(68, Color.alpha(painter.getPaint().getColor()));
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // top-left corner of a 20x20 arc, shadow 10 wide around it
        painter.drawCorner(canvas, new Matrix(), new RectF(0, 0, 20, 20), 10, 180, 90);
        assertTrue(Color.alpha(bitmap.getPixel(2, 2)) > 0);
        assertEquals(0, Color.alpha(bitmap.getPixel(8, 8)));
        assertEquals(0, Color.alpha(bitmap.getPixel(25, 2)));
        // an edge along y = 35 gets a shadow 5 high above it, clear at the top and darkest at the bottom
        painter.drawEdge(canvas, new Matrix(), new RectF(0, 35, 40, 35), 5);
        int top = Color.alpha(bitmap.getPixel(20, 30));
        int bottom = Color.alpha(bitmap.getPixel(20, 34));
        assertTrue(top < bottom && bottom <= 68);
        assertEquals(0, Color.alpha(bitmap.getPixel(20, 36)));
    }
}
