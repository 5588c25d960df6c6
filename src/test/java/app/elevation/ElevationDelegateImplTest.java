package app.elevation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationDelegateImplTest {
    private static final class Card implements ElevationHost {
        final View view = new View(RuntimeEnvironment.getApplication());
        final RoundRectDrawable background = new RoundRectDrawable(ColorStateList.valueOf(Color.WHITE), 0f);
        boolean preventCornerOverlap = true;
        boolean useCompatPadding;
        int[] padding;

        public Drawable getCardBackground() {
            return background;
        }

        public View getCardView() {
            return view;
        }

        public boolean isPreventCornerOverlap() {
            return preventCornerOverlap;
        }

        public boolean isUseCompatPadding() {
            return useCompatPadding;
        }

        public void setPadding(int left, int top, int right, int bottom) {
            padding = new int[]{left, top, right, bottom};
        }
    }

    // the background, given bounds 0,0-100,60, is inset by the card's padding
    private static void assertBackgroundInsetByPadding(Card card) {
        Outline outline = new Outline();
        card.background.getOutline(outline);
        Rect inset = new Rect();
        outline.getRect(inset);
        int[] p = card.padding;
        assertEquals(new Rect(p[0], p[1], 100 - p[2], 60 - p[3]), inset);
    }

    @Test
    public void drivesTheCardsRadiusElevationAndPadding() {
        ElevationDelegateImpl delegate = new ElevationDelegateImpl();
        Card card = new Card();
        card.background.setBounds(0, 0, 100, 60);
        delegate.setRadius(card, 10f);
        delegate.setShadowSize(card, 4f);
        delegate.setElevation2(card, 3f);
        assertEquals(10f, delegate.getRadius(card), 0f);
        assertEquals(20f, delegate.getMinWidth(card), 0f);
        assertEquals(4f, delegate.getMaxElevation(card), 0f);
        assertEquals(3f, delegate.getElevation2(card), 0f);
        // padding: the shadow size across, 1.5 times it up and down
        assertArrayEquals(new int[]{4, 6, 4, 6}, card.padding);
        assertBackgroundInsetByPadding(card);

        // compat padding adds (1 - cos 45°) of the radius
        card.useCompatPadding = true;
        delegate.updatePadding(card);
        assertArrayEquals(new int[]{7, 9, 7, 9}, card.padding);
        assertBackgroundInsetByPadding(card);

        card.preventCornerOverlap = false;
        delegate.updatePadding(card);
        assertArrayEquals(new int[]{0, 0, 0, 0}, card.padding);
        assertBackgroundInsetByPadding(card);
    }
}
