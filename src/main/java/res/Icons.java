package res;

/** BookmarkListActivity's current/other city marks. */
public final class Icons {
    public static final int CHECKED = R.drawable.ic_city_checked;
    public static final int UNCHECKED = R.drawable.ic_city_unchecked;

    private Icons() {
    }
}
