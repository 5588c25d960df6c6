package app.text;

import android.os.Build;

/** What the platform offers TextAppearance. */
final class PlatformCompat {
    private PlatformCompat() {
    }

    // Font resources are loaded by the platform itself from Android 8.0 on.
    static boolean isFontApiAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
