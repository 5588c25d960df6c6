package res;

/** Dimensions of PinnedAppsActivity's rows. */
public final class Dimens {
    public static final int row_indent = R.dimen.row_indent;

    private Dimens() {
    }
}
