package app.elevation;

/** A card's shadow padding, as androidx.cardview works it out (RoundRectDrawableWithShadow). */
final class ShadowMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private ShadowMath() {
    }

    static float verticalPadding(float maxShadowSize, float cornerRadius, boolean cornerPadding) {
        if (cornerPadding) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean cornerPadding) {
        if (cornerPadding) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
