/*
 * Reads facts about the running app from its own package: its label, its version name and a
 * "developer" string from the manifest's meta-data. The version and developer lookups turn a
 * missing value or a failed package lookup into an empty string instead of null.
 */
package appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The app's name and version from its package, and its developer from the manifest's meta-data. */
public final class AppInfoProvider {
    public static final AppInfoProvider INSTANCE = new AppInfoProvider();

    private static final String DEVELOPER_KEY = "developer";

    private AppInfoProvider() {
    }

    public final String appName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public final String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final String developer(Context context) {
        try {
            // Without the GET_META_DATA flag, info.metaData is left null and the result would
            // always be empty.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String developer = metaData != null ? metaData.getString(DEVELOPER_KEY) : null;
            return developer != null ? developer : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
