/*
 * Resolves color state lists and drawables for a resource id in a given context. Color lookups go
 * through ContextCompat, and drawables go through the AppCompat resource manager singleton, whose
 * restricted-API lint warning is suppressed on the class.
 */
package ui.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

/**
 * Utility class for resolving resources.
 */
@SuppressLint("RestrictedAPI")
public final class ResourceCompat {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Goes through the process-wide ResourceManagerInternal instance, not through the
        // context's own getDrawable.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
