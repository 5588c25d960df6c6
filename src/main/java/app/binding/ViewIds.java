package app.binding;

import res.R;

/** View ids of R.layout.item_detail. */
public final class ViewIds {
    public static final int account_layout = R.id.account_layout;
    public static final int account_label = R.id.account_label;
    public static final int account_value = R.id.account_value;
    public static final int amount_layout = R.id.amount_layout;
    public static final int amount_label = R.id.amount_label;
    public static final int amount_value = R.id.amount_value;
    public static final int amount_unit = R.id.amount_unit;
    public static final int amount_note = R.id.amount_note;
    public static final int date_label = R.id.date_label;
    public static final int date_value = R.id.date_value;
    public static final int time_label = R.id.time_label;
    public static final int time_value = R.id.time_value;
    public static final int icon_container = R.id.icon_container;
    public static final int icon_caption = R.id.icon_caption;
    public static final int icon_hint = R.id.icon_hint;
    public static final int icon_image = R.id.icon_image;
    public static final int name_label = R.id.name_label;
    public static final int name_value = R.id.name_value;
    public static final int note_text = R.id.note_text;
    public static final int price_layout = R.id.price_layout;
    public static final int price_label = R.id.price_label;
    public static final int price_value = R.id.price_value;
    public static final int quantity_label = R.id.quantity_label;
    public static final int quantity_value = R.id.quantity_value;
    public static final int rate_text = R.id.rate_text;
    public static final int rate_container = R.id.rate_container;
    public static final int source_layout = R.id.source_layout;
    public static final int source_label = R.id.source_label;
    public static final int source_value = R.id.source_value;
    public static final int status_text = R.id.status_text;
    public static final int target_layout = R.id.target_layout;
    public static final int target_label = R.id.target_label;
    public static final int target_value = R.id.target_value;
    public static final int title_text = R.id.title_text;
    public static final int total_label = R.id.total_label;
    public static final int total_value = R.id.total_value;
    public static final int type_label = R.id.type_label;
    public static final int type_value = R.id.type_value;
    public static final int unit_label = R.id.unit_label;
    public static final int unit_value = R.id.unit_value;
    public static final int value_text = R.id.value_text;
    public static final int version_text = R.id.version_text;

    private ViewIds() {
    }
}
