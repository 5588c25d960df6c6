/*
 * Keeps a list of saved cities and one current city in the private "profiles" SharedPreferences,
 * each city stored as a JSON object holding only its id, name, key, code and description. The list
 * sits under one key as a JSON array; addEntry and removeEntry read it whole, change it and write
 * it back whole. The current city sits under a second key and is set and read apart from the list.
 * Reading back always builds a CityInfo whose other fields take the same fixed values defaultEntry
 * uses, so only those five text fields survive a save.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.CityInfo;

/** The saved cities and the current one, kept in SharedPreferences as JSON. */
public final class ProfileStore {
    public static final ProfileStore INSTANCE = new ProfileStore();

    private static final String PREFS_NAME = "profiles";
    private static final String LIST_KEY = "cities";
    private static final String CURRENT_KEY = "current";

    private ProfileStore() {
    }

    /** The city before any is chosen: no place at all, which loads as empty. */
    public final CityInfo defaultEntry() {
        return new CityInfo("", "", "", "", "", null, false, 96, null);
    }

    public final CityInfo getCurrent(Context context) {
        CityInfo current = loadCurrent(context);
        // loadCurrent gives null both when nothing is stored and when the stored text is not valid
        // JSON, so this method never returns null.
        return current != null ? current : defaultEntry();
    }

    public final CityInfo loadCurrent(Context context) {
        String json = prefs(context).getString(CURRENT_KEY, null);
        try {
            return json == null ? null : fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public final void setCurrent(Context context, CityInfo city) {
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // the saved list is not touched.
        prefs(context).edit().putString(CURRENT_KEY, toJson(city).toString()).apply();
    }

    public final List<CityInfo> loadList(Context context) {
        List<CityInfo> cities = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString(LIST_KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                cities.add(fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // Any malformed stored text makes the whole list read as empty rather than partly
            // filled, and the next addEntry then overwrites it with a list of one.
            cities.clear();
        }
        return cities;
    }

    /** Adds the city unless one with its id is saved already. */
    public final boolean addEntry(Context context, CityInfo city) {
        List<CityInfo> cities = loadList(context);
        // Example: with saved ids ["a", "b"] and a city whose id is "b", indexOf gives 1, so
        // nothing is added or written and false is returned.
        if (indexOf(cities, city) >= 0) {
            return false;
        }
        cities.add(city);
        saveList(context, cities);
        return true;
    }

    /** Removes the saved city with the same id; false when there is none. */
    public final boolean removeEntry(Context context, CityInfo city) {
        List<CityInfo> cities = loadList(context);
        int index = indexOf(cities, city);
        if (index < 0) {
            return false;
        }
        // Only the first match that indexOf finds is removed.
        cities.remove(index);
        saveList(context, cities);
        return true;
    }

    private int indexOf(List<CityInfo> cities, CityInfo city) {
        for (int i = 0; i < cities.size(); i++) {
            // Matching is by id alone; the other fields may differ between the saved and the given
            // city.
            if (cities.get(i).getId().equals(city.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void saveList(Context context, List<CityInfo> cities) {
        JSONArray array = new JSONArray();
        for (CityInfo city : cities) {
            array.put(toJson(city));
        }
        // The new array replaces the stored value in full each time.
        prefs(context).edit().putString(LIST_KEY, array.toString()).apply();
    }

    private static JSONObject toJson(CityInfo city) {
        try {
            return new JSONObject().put("id", city.getId()).put("name", city.getName()).put("key", city.getKey())
                    .put("code", city.getCode()).put("description", city.getDescription());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static CityInfo fromJson(JSONObject json) {
        // optString turns a missing key into an empty string, so a partial object still yields a
        // CityInfo.
        return new CityInfo(json.optString("id"), json.optString("name"), json.optString("key"), json.optString("code"),
                json.optString("description"), null, false, 96, null);
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
