package appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's name and version from its package; its developer and the addresses of the two web pages that the
 * settings tab opens from the manifest's meta-data.
 */
public final class AppInfoProvider {
    public static final AppInfoProvider INSTANCE = new AppInfoProvider();

    private static final String DEVELOPER_KEY = "developer";
    private static final String PAGE_URL_KEY = "page_url";
    private static final String DATA_PAGE_URL_KEY = "data_page_url";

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
        return metaData(context, DEVELOPER_KEY);
    }

    /** The address of the data page (clearData) or of the other page. */
    public final String getSelectionInfo(Context context, boolean clearData) {
        return metaData(context, clearData ? DATA_PAGE_URL_KEY : PAGE_URL_KEY);
    }

    private String metaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData != null ? metaData.getString(key) : null;
            return value != null ? value : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
