package app.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import res.Styleable;
import androidx.core.content.res.ResourcesCompat;

public class TextAppearance {
    private ColorStateList textColor;
    private float textSize;
    private Typeface font;
    private boolean fontResolved = false;
    private final int fontId;
    public final String fontFamily;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final int textStyle;
    public final int typefaceIndex;
    public final boolean textAllCaps;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(Context context, int resourceId) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(resourceId, Styleable.TextAppearance);
        setTextSize(typedArrayObtainStyledAttributes.getDimension(Styleable.TextAppearance_textSize, 0.0f));
        setTextColor(AttrUtils.getColorStateList(context, typedArrayObtainStyledAttributes, Styleable.TextAppearance_textColor));
        this.textColorHint = AttrUtils.getColorStateList(context, typedArrayObtainStyledAttributes, Styleable.TextAppearance_textColorHint);
        this.textColorLink = AttrUtils.getColorStateList(context, typedArrayObtainStyledAttributes, Styleable.TextAppearance_textColorLink);
        this.textStyle = typedArrayObtainStyledAttributes.getInt(Styleable.TextAppearance_textStyle, 0);
        this.typefaceIndex = typedArrayObtainStyledAttributes.getInt(Styleable.TextAppearance_typeface, 1);
        int iResolveIndex = AttrUtils.resolveIndex(typedArrayObtainStyledAttributes, Styleable.TextAppearance_fontFamily, Styleable.TextAppearance_fontFamilyFallback);
        this.fontId = typedArrayObtainStyledAttributes.getResourceId(iResolveIndex, 0);
        this.fontFamily = typedArrayObtainStyledAttributes.getString(iResolveIndex);
        this.textAllCaps = typedArrayObtainStyledAttributes.getBoolean(Styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttrUtils.getColorStateList(context, typedArrayObtainStyledAttributes, Styleable.TextAppearance_shadowColor);
        this.shadowDx = typedArrayObtainStyledAttributes.getFloat(Styleable.TextAppearance_shadowDx, 0.0f);
        this.shadowDy = typedArrayObtainStyledAttributes.getFloat(Styleable.TextAppearance_shadowDy, 0.0f);
        this.shadowRadius = typedArrayObtainStyledAttributes.getFloat(Styleable.TextAppearance_shadowRadius, 0.0f);
        typedArrayObtainStyledAttributes.recycle();
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(resourceId, Styleable.LetterSpacingAppearance);
        int letterSpacingIndex = Styleable.LetterSpacingAppearance_letterSpacing;
        this.hasLetterSpacing = typedArrayObtainStyledAttributes2.hasValue(letterSpacingIndex);
        this.letterSpacing = typedArrayObtainStyledAttributes2.getFloat(letterSpacingIndex, 0.0f);
        typedArrayObtainStyledAttributes2.recycle();
    }

    private void ensureTypeface() {
        if (this.font == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.font = Typeface.create(str, this.textStyle);
            }
        }
        if (this.font == null) {
            int typefaceIndex = this.typefaceIndex;
            this.font = Typeface.create(typefaceIndex != 1 ? typefaceIndex != 2 ? typefaceIndex != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF, this.textStyle);
        }
    }

    // True when the font can be loaded synchronously (platform support or an already cached font).
    private boolean isFontRequested(Context context) {
        if (PlatformCompat.isFontApiAvailable()) {
            return true;
        }
        int fontId = this.fontId;
        return (fontId != 0 ? ResourcesCompat.getCachedFont(context, fontId) : null) != null;
    }

    public Typeface getFont() {
        ensureTypeface();
        return this.font;
    }

    public Typeface loadFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, this.fontId);
                this.font = typeface;
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException unused) {
            } catch (Resources.NotFoundException unused2) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        ensureTypeface();
        this.fontResolved = true;
        return this.font;
    }

    public void updateMeasureState(final Context context, final TextPaint textPaint, final FontLoadCallback callback) {
        applyFontToPaint(context, textPaint, getFont());
        fetchFont(context, new FontLoadCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onFontRetrievalFailed(reason);
            }

            @Override
            public void onFontRetrieved(Typeface typeface, boolean z) {
                TextAppearance.this.applyFontToPaint(context, textPaint, typeface);
                callback.onFontRetrieved(typeface, z);
            }
        });
    }

    public void fetchFont(Context context, final FontLoadCallback callback) {
        if (isFontRequested(context)) {
            loadFont(context);
        } else {
            ensureTypeface();
        }
        int fontId = this.fontId;
        if (fontId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            androidx.core.content.res.ResourcesCompat.getFont(context, fontId, new androidx.core.content.res.ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontResolved = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
                    TextAppearance.this.fontResolved = true;
                    callback.onFontRetrieved(TextAppearance.this.font, false);
                }
            }, null);
        } catch (Resources.NotFoundException e) {
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public ColorStateList getTextColor() {
        return this.textColor;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public void setTextColor(ColorStateList colorStateList) {
        this.textColor = colorStateList;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void updateDrawState(Context context, TextPaint textPaint, FontLoadCallback callback) {
        updateTextPaintState(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(radius, dx, dy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public void updateTextPaintState(Context context, TextPaint textPaint, FontLoadCallback callback) {
        if (isFontRequested(context)) {
            applyFontToPaint(context, textPaint, loadFont(context));
        } else {
            updateMeasureState(context, textPaint, callback);
        }
    }

    public void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface typefaceApply = TypefaceCompat.resolveTypeface(context, typeface);
        if (typefaceApply != null) {
            typeface = typefaceApply;
        }
        textPaint.setTypeface(typeface);
        int style = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
