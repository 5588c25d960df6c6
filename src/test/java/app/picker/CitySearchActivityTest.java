package app.picker;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {
    // initViews first styles the bars with a hidden colour literal, which reads as "" and is no colour.
    @Test
    public void startEndsAtTheHiddenBarColour() {
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(CitySearchActivity.class).setup());
    }
}
