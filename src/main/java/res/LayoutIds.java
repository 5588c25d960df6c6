package res;

/** Layout ids of LayoutBinding, ListItemBinding, ContentBinding, ItemStatsBinding and SettingsBinding. */
public final class LayoutIds {
    public static final int layout = R.layout.layout;
    public static final int LIST_ITEM = R.layout.list_item;
    public static final int content = R.layout.content;
    public static final int item_stats = R.layout.item_stats;
    public static final int settings = R.layout.settings;

    private LayoutIds() {
    }
}
