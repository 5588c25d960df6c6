package cache;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** The app's cache folders (internal and external): their size, whether they hold anything, and clearing them. */
public final class CacheInfo {
    public static final CacheInfo INSTANCE = new CacheInfo();

    private CacheInfo() {
    }

    public final long getCacheSize(Context context) {
        return sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
    }

    public final boolean hasCache(Context context) {
        return hasEntries(context.getCacheDir()) || hasEntries(context.getExternalCacheDir());
    }

    // Deletes everything inside both cache folders.
    public final void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public final String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        double size = bytes / 1024.0;
        if (size < 1024.0) {
            return String.format(Locale.US, "%.1f KB", size);
        }
        size /= 1024.0;
        if (size < 1024.0) {
            return String.format(Locale.US, "%.1f MB", size);
        }
        return String.format(Locale.US, "%.2f GB", size / 1024.0);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static boolean hasEntries(File dir) {
        if (dir == null) {
            return false;
        }
        String[] names = dir.list();
        return names != null && names.length > 0;
    }

    private static void deleteContents(File dir) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
