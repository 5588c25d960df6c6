package app.pinned.picker;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import res.R;

@RunWith(RobolectricTestRunner.class)
public class PinnedAppsActivityTest {
    // The catalogue's one item (hidden, so its id is blank) is pinned by a tap. After a restart the pinned list is
    // empty again: loadSelection's addIfValid drops a blank id, and the order, selection and legacy keys are the same
    // hidden name. countSelected then falls back to the preset count.
    @Test
    public void aPinnedItemIsShownButNotKeptAcrossARestart() {
        ActivityController<PinnedAppsActivity> controller = Robolectric.buildActivity(PinnedAppsActivity.class).setup();
        PinnedAppsActivity activity = controller.get();
        ViewGroup pinned = activity.findViewById(R.id.settings_first_layout);
        ViewGroup catalogue = activity.findViewById(R.id.settings_second_layout);
        assertEquals(0, pinned.getChildCount());
        assertEquals(1, catalogue.getChildCount());

        catalogue.getChildAt(0).performClick();
        assertEquals(1, pinned.getChildCount());

        controller.pause().stop().destroy();
        PinnedAppsActivity restarted = Robolectric.buildActivity(PinnedAppsActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) restarted.findViewById(R.id.settings_first_layout)).getChildCount());
        assertEquals(1, PinnedAppsActivity.Companion.countSelected(restarted));
    }

    @Test
    public void aDropBelowEveryRowGoesLast() throws Exception {
        PinnedAppsActivity activity = Robolectric.buildActivity(PinnedAppsActivity.class).setup().get();
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 3; i++) {
            rows.addView(new View(activity), new LinearLayout.LayoutParams(100, 40));
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 100, 120);
        Method findInsertIndex = PinnedAppsActivity.class.getDeclaredMethod("findInsertIndex", ViewGroup.class, float.class, View.class);
        findInsertIndex.setAccessible(true);

        assertEquals(3, findInsertIndex.invoke(activity, rows, 119f, rows.getChildAt(0)));
        assertEquals(1, findInsertIndex.invoke(activity, rows, 50f, rows.getChildAt(0)));
    }
}
