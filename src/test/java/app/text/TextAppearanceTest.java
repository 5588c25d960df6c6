package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import res.R;
import ui.compat.ResourceCompat;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appliesAStyleToAPaint() {
        TextAppearance appearance = new TextAppearance(context, R.style.BodyText);
        TextPaint paint = new TextPaint();
        appearance.updateDrawState(context, paint, null);
        assertEquals(16f, paint.getTextSize(), 0f);
        assertEquals(Color.parseColor("#1B1F24"), paint.getColor());
        assertSame(appearance.getFont(), paint.getTypeface());

        Typeface[] retrieved = new Typeface[1];
        appearance.fetchFont(context, new FontLoadCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
                assertTrue(fontResolvedSynchronously);
                retrieved[0] = typeface;
            }
        });
        assertSame(appearance.getFont(), retrieved[0]);
        assertNotNull(ResourceCompat.getDrawable(context, R.drawable.ic_add));
    }
}
