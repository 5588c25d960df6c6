package app.elevation;

import android.graphics.drawable.Drawable;
import android.view.View;

interface ElevationHost {
    Drawable getCardBackground();

    View getCardView();

    boolean isPreventCornerOverlap();

    boolean isUseCompatPadding();

    void setPadding(int left, int top, int right, int bottom);
}
