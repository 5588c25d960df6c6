package common;

import res.R;

/** Size of AccountActivity's forecast dialog. */
public final class DimenIds {
    public static final int dialogWidth = R.dimen.dialog_width;
    public static final int dialogHeight = R.dimen.dialog_height;

    private DimenIds() {
    }
}
