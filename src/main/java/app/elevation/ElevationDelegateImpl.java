package app.elevation;

import android.content.res.ColorStateList;

class ElevationDelegateImpl implements ElevationDelegate {
    private RoundRectDrawable getDelegate(ElevationHost elevationHost) {
        return (RoundRectDrawable) elevationHost.getCardBackground();
    }

    @Override
    public float getElevation2(ElevationHost elevationHost) {
        return elevationHost.getCardView().getElevation();
    }

    @Override
    public void initialize(ElevationHost elevationHost) {
        setShadowSize(elevationHost, getMaxElevation(elevationHost));
    }

    @Override
    public void setElevation2(ElevationHost elevationHost, float elevation) {
        elevationHost.getCardView().setElevation(elevation);
    }

    @Override
    public void initStatic() {
    }

    @Override
    public ColorStateList getBackgroundColor(ElevationHost elevationHost) {
        return getDelegate(elevationHost).getColor();
    }

    @Override
    public void setRadius(ElevationHost elevationHost, float radius) {
        getDelegate(elevationHost).setRadius(radius);
    }

    @Override
    public void updatePadding(ElevationHost elevationHost) {
        setShadowSize(elevationHost, getMaxElevation(elevationHost));
    }

    @Override
    public void setShadowSize(ElevationHost elevationHost, float size) {
        getDelegate(elevationHost).setShadowSize(size, elevationHost.isPreventCornerOverlap(), elevationHost.isUseCompatPadding());
        recalculatePadding(elevationHost);
    }

    @Override
    public float getRadius(ElevationHost elevationHost) {
        return getDelegate(elevationHost).getRadius();
    }

    @Override
    public float getMaxElevation(ElevationHost elevationHost) {
        return getDelegate(elevationHost).getMaxShadowSize();
    }

    @Override
    public float getMinWidth(ElevationHost elevationHost) {
        return getRadius(elevationHost) * 2.0f;
    }

    @Override
    public float getMinHeight(ElevationHost elevationHost) {
        return getRadius(elevationHost) * 2.0f;
    }

    @Override
    public void setBackground(ElevationHost elevationHost, ColorStateList colorStateList) {
        getDelegate(elevationHost).setColor(colorStateList);
    }

    public void recalculatePadding(ElevationHost elevationHost) {
        if (!elevationHost.isUseCompatPadding()) {
            elevationHost.setPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(elevationHost);
        float radius = getRadius(elevationHost);
        int iCeil = (int) Math.ceil(ShadowMath.horizontalPadding(maxElevation, radius, elevationHost.isPreventCornerOverlap()));
        int iCeil2 = (int) Math.ceil(ShadowMath.verticalPadding(maxElevation, radius, elevationHost.isPreventCornerOverlap()));
        elevationHost.setPadding(iCeil, iCeil2, iCeil, iCeil2);
    }
}
