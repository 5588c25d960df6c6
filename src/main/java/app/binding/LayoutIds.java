package app.binding;

import res.R;

/** Layout id of ItemDetailBinding. */
public final class LayoutIds {
    public static final int item_detail = R.layout.item_detail;

    private LayoutIds() {
    }
}
