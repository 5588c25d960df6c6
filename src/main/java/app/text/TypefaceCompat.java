package app.text;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

/** Typeface adjustments that TextAppearance applies before it sets a typeface on a paint. */
final class TypefaceCompat {
    private TypefaceCompat() {
    }

    // The typeface with the user's font weight adjustment (Android 12 on), or null when there is none.
    static Typeface resolveTypeface(Context context, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
            if (adjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && adjustment != 0) {
                int weight = Math.min(Math.max(typeface.getWeight() + adjustment, 1), 1000);
                return Typeface.create(typeface, weight, typeface.isItalic());
            }
        }
        return null;
    }
}
