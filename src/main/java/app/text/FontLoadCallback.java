package app.text;

import android.graphics.Typeface;

/** Told when TextAppearance has loaded its font, or failed to. */
public abstract class FontLoadCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
