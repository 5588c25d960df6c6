package res;

/** Drawables of PinnedAppsActivity and CitySearchActivity. */
public final class Drawables {
    public static final int card_bg_1 = R.drawable.card_bg_1;
    public static final int card_bg_2 = R.drawable.card_bg_2;
    public static final int card_bg_3 = R.drawable.card_bg_3;
    public static final int ic_check = R.drawable.ic_check;
    public static final int ic_remove = R.drawable.ic_remove;
    public static final int ic_add = R.drawable.ic_add;
    public static final int STATUS_ICON = R.drawable.ic_search_status;
    public static final int RESULTS_ICON = R.drawable.ic_search_results;

    private Drawables() {
    }
}
