package res;

/** The text appearance attributes that app.text.TextAppearance reads (src/main/res/values/attrs.xml). */
public final class Styleable {
    public static final int[] TextAppearance = R.styleable.AppTextAppearance;
    public static final int TextAppearance_textSize = R.styleable.AppTextAppearance_android_textSize;
    public static final int TextAppearance_textColor = R.styleable.AppTextAppearance_android_textColor;
    public static final int TextAppearance_textColorHint = R.styleable.AppTextAppearance_android_textColorHint;
    public static final int TextAppearance_textColorLink = R.styleable.AppTextAppearance_android_textColorLink;
    public static final int TextAppearance_textStyle = R.styleable.AppTextAppearance_android_textStyle;
    public static final int TextAppearance_typeface = R.styleable.AppTextAppearance_android_typeface;
    public static final int TextAppearance_fontFamily = R.styleable.AppTextAppearance_fontFamily;
    public static final int TextAppearance_fontFamilyFallback = R.styleable.AppTextAppearance_android_fontFamily;
    public static final int TextAppearance_textAllCaps = R.styleable.AppTextAppearance_textAllCaps;
    public static final int TextAppearance_shadowColor = R.styleable.AppTextAppearance_android_shadowColor;
    public static final int TextAppearance_shadowDx = R.styleable.AppTextAppearance_android_shadowDx;
    public static final int TextAppearance_shadowDy = R.styleable.AppTextAppearance_android_shadowDy;
    public static final int TextAppearance_shadowRadius = R.styleable.AppTextAppearance_android_shadowRadius;
    public static final int[] LetterSpacingAppearance = R.styleable.LetterSpacingAppearance;
    public static final int LetterSpacingAppearance_letterSpacing = R.styleable.LetterSpacingAppearance_android_letterSpacing;

    private Styleable() {
    }
}
