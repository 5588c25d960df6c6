package data;

import java.util.EnumMap;
import java.util.Map;

/** Setting values by key, in memory. */
public class Settings {
    private final Map<Key, Object> values = new EnumMap<>(Key.class);

    public Object get(Key key) {
        return values.get(key);
    }

    public void put(Key key, Values value) {
        values.put(key, value);
    }

    public String getString(Key key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public float getFloat(Key key, float defaultValue) {
        Object value = values.get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    public void putString(Key key, String value) {
        values.put(key, value);
    }

    public void putFloat(Key key, float value) {
        values.put(key, value);
    }
}
