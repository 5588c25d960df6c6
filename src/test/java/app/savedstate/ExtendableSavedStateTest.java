package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;
import androidx.customview.view.AbsSavedState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    @Test
    public void roundTripsThroughAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle panel = new Bundle();
        panel.putInt("count", 3);
        state.states.put("panel", panel);
        state.states.put("empty", new Bundle());
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        assertSame(AbsSavedState.EMPTY_STATE, read.getSuperState());
        assertEquals(2, read.states.size());
        assertEquals(3, read.states.get("panel").getInt("count"));
        assertEquals(0, read.states.get("empty").size());
        parcel.recycle();
    }
}
