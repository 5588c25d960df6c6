package app.elevation;

import android.content.res.ColorStateList;

interface ElevationDelegate {
    ColorStateList getBackgroundColor(ElevationHost elevationHost);

    float getElevation2(ElevationHost elevationHost);

    float getMaxElevation(ElevationHost elevationHost);

    float getMinHeight(ElevationHost elevationHost);

    float getMinWidth(ElevationHost elevationHost);

    float getRadius(ElevationHost elevationHost);

    void initStatic();

    void initialize(ElevationHost elevationHost);

    void setBackground(ElevationHost elevationHost, ColorStateList colorStateList);

    void setElevation2(ElevationHost elevationHost, float elevation);

    void setRadius(ElevationHost elevationHost, float radius);

    void setShadowSize(ElevationHost elevationHost, float size);

    void updatePadding(ElevationHost elevationHost);
}
