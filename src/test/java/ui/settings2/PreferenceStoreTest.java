package ui.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import data.Flags;
import data.Key;
import data.Values;
import filter.Filters;
import java.util.List;
import org.junit.Test;
import theme.Theme;
import theme.ThemeType;

public class PreferenceStoreTest {
    @Test
    public void keepsThemeNameScaleAndFilters() {
        PreferenceStore store = new PreferenceStore();
        assertEquals("", store.getName());
        assertEquals(1.0f, store.getScale(), 0f);
        assertEquals(List.of(Flags.DEFAULT, Flags.DEFAULT, Flags.DEFAULT), store.getTheme().getValues());

        store.setName("Ada");
        store.setScale(1.5f);
        Values dark = new Values();
        dark.add(Flags.ENABLED);
        store.setTheme(new Theme(dark, ThemeType.DEFAULT));
        assertEquals("Ada", store.getName());
        assertEquals(1.5f, store.getScale(), 0f);
        Values theme = store.getTheme().getValues();
        assertEquals(dark, theme);
        assertNotSame(dark, theme);

        // the filters come back wrapped, from offset 0, and default to one ENABLED flag
        Filters filters = store.getFilters();
        assertEquals(List.of(List.of(Flags.ENABLED)), filters.values);
        assertEquals(0, filters.offset);
        Values none = new Values();
        store.setFilters(none);
        assertEquals(List.of(none), store.getFilters().values);
        store.setFilters(null);
        store.setTheme(null);
        assertNull(store.getSettings().get(Key.FILTERS));
        assertEquals(3, store.getTheme().getValues().size());
    }
}
