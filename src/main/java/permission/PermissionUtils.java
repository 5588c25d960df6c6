package permission;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * The location permission that the city screens ask for. The answers are stored, so that a refused
 * request is not asked again without a word (the caller shows its rationale instead).
 */
public final class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();

    private static final String PREFS_NAME = "permission_results";

    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private PermissionUtils() {
    }

    public final String[] getPermissions() {
        return PERMISSIONS.clone();
    }

    public final boolean hasPermission(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                return true;
            }
        }
        return false;
    }

    // True once the user has refused every permission asked for.
    public final boolean shouldShowRationale(Context context) {
        SharedPreferences prefs = prefs(context);
        for (String permission : PERMISSIONS) {
            if (!prefs.contains(permission) || prefs.getBoolean(permission, false)) {
                return false;
            }
        }
        return true;
    }

    public final void storeResults(Context context, Map<String, Boolean> results) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<String, Boolean> result : results.entrySet()) {
            editor.putBoolean(result.getKey(), Boolean.TRUE.equals(result.getValue()));
        }
        editor.apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
