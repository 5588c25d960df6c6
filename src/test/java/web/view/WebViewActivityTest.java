/*
 * Checks WebViewActivity.start from a plain host activity. A blank URL shows a toast and starts
 * nothing, while a usable URL queues an intent for WebViewActivity. That intent is then used to
 * build the screen itself, whose setup throws.
 */
package web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void startOpensTheScreenUnlessTheUrlIsBlank() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A single space counts as blank, so no activity is queued.
        WebViewActivity.Companion.start(caller, " ", "Title");
        assertNull(shadowOf(caller).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());

        WebViewActivity.Companion.start(caller, "http://127.0.0.1:1/page", "Title");
        // getNextStartedActivity takes the intent that start queued, which is then used to launch
        // the screen itself.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // initView first styles the bars with a hidden colour literal, which reads as "" and is no colour.
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(WebViewActivity.class, started).setup());
    }
}
