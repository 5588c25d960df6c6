/*
 * Takes ProfileStore through app preferences that start with no saved city. The test adds cities
 * and refuses a repeat, picks one as current and reads it back field by field, then removes one.
 * Each add and remove reports through its boolean whether the list changed.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import model.CityInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ProfileStore store = ProfileStore.INSTANCE;

    private static CityInfo city(String id) {
        return new CityInfo(id, "Town " + id, "key" + id, "code" + id, "Region", null, false);
    }

    @Test
    public void keepsSavedCitiesAndTheCurrentOne() {
        // With nothing saved, loadCurrent gives null, while getCurrent still returns a city, one
        // whose code is empty.
        assertNull(store.loadCurrent(context));
        assertEquals("", store.getCurrent(context).getCode());

        assertTrue(store.addEntry(context, city("a")));
        assertTrue(store.addEntry(context, city("b")));
        // Adding a again, built as a new object with the same fields, returns false, so the list
        // stays at two.
        assertFalse(store.addEntry(context, city("a")));
        store.setCurrent(context, city("b"));

        assertEquals(2, store.loadList(context).size());
        // The city stored as current is read back field by field, so all five checked strings
        // survive being stored.
        CityInfo current = store.getCurrent(context);
        assertEquals("b", current.getId());
        assertEquals("Town b", current.getName());
        assertEquals("keyb", current.getKey());
        assertEquals("codeb", current.getCode());
        assertEquals("Region", current.getDescription());

        assertTrue(store.removeEntry(context, city("a")));
        // Removing a city that is already gone returns false rather than throwing.
        assertFalse(store.removeEntry(context, city("a")));
        assertEquals("b", store.loadList(context).get(0).getId());
    }
}
