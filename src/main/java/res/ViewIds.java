package res;

/** View ids of the layouts in res.LayoutIds. */
public final class ViewIds {
    public static final int container = R.id.container;
    public static final int title = R.id.title;
    public static final int detailsLayout = R.id.detailsLayout;
    public static final int subtitle = R.id.subtitle;
    public static final int label = R.id.label;
    public static final int value = R.id.value;
    public static final int hint = R.id.hint;
    public static final int footer = R.id.footer;
    public static final int actionsLayout = R.id.actionsLayout;
    public static final int icon = R.id.icon;
    public static final int badge = R.id.badge;
    public static final int caption = R.id.caption;
    public static final int CONTAINER = R.id.container;
    public static final int ICON = R.id.icon;
    public static final int TITLE = R.id.title;
    public static final int SUBTITLE = R.id.subtitle;
    public static final int DESCRIPTION = R.id.description;
    public static final int FOOTER = R.id.footer;
    public static final int ACTION_ICON = R.id.action_icon;
    public static final int ACTION_LABEL = R.id.action_label;
    public static final int firstText = R.id.firstText;
    public static final int secondText = R.id.secondText;
    public static final int thirdText = R.id.thirdText;
    public static final int fourthText = R.id.fourthText;
    public static final int fifthText = R.id.fifthText;
    public static final int sixthText = R.id.sixthText;
    public static final int seventhText = R.id.seventhText;
    public static final int eighthText = R.id.eighthText;
    public static final int ninthText = R.id.ninthText;
    public static final int tenthText = R.id.tenthText;
    public static final int eleventhText = R.id.eleventhText;
    public static final int twelfthText = R.id.twelfthText;
    public static final int thirteenthText = R.id.thirteenthText;
    public static final int fourteenthText = R.id.fourteenthText;
    public static final int fifteenthText = R.id.fifteenthText;
    public static final int sixteenthText = R.id.sixteenthText;
    public static final int seventeenthText = R.id.seventeenthText;
    public static final int eighteenthText = R.id.eighteenthText;
    public static final int firstFrame = R.id.firstFrame;
    public static final int secondFrame = R.id.secondFrame;
    public static final int thirdFrame = R.id.thirdFrame;
    public static final int fourthFrame = R.id.fourthFrame;
    public static final int fifthFrame = R.id.fifthFrame;
    public static final int sixthFrame = R.id.sixthFrame;
    public static final int seventhFrame = R.id.seventhFrame;
    public static final int firstRow = R.id.firstRow;
    public static final int secondRow = R.id.secondRow;
    public static final int contentScroll = R.id.contentScroll;
    public static final int stats_first_text = R.id.stats_first_text;
    public static final int stats_second_text = R.id.stats_second_text;
    public static final int stats_third_text = R.id.stats_third_text;
    public static final int stats_fourth_text = R.id.stats_fourth_text;
    public static final int stats_fifth_text = R.id.stats_fifth_text;
    public static final int stats_sixth_text = R.id.stats_sixth_text;
    public static final int settings_first_image = R.id.settings_first_image;
    public static final int settings_first_layout = R.id.settings_first_layout;
    public static final int settings_first_text = R.id.settings_first_text;
    public static final int settings_second_layout = R.id.settings_second_layout;
    public static final int settings_third_layout = R.id.settings_third_layout;
    public static final int settings_second_image = R.id.settings_second_image;
    public static final int settings_second_text = R.id.settings_second_text;
    public static final int settings_fourth_layout = R.id.settings_fourth_layout;
    public static final int settings_fifth_layout = R.id.settings_fifth_layout;
    public static final int settings_sixth_layout = R.id.settings_sixth_layout;

    private ViewIds() {
    }
}
