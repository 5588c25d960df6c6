/*
 * Shows a status screen built from the shared app state: a header name, a row of up to 24 per-item
 * cards and five badge and label pairs that summarize the state. initViews registers a listener
 * with StateStore and onDestroyView removes it; onResume also redraws from StateStore's current
 * snapshot, and both routes end in bindData. bindData fills the header, calls renderItems for the
 * cards, then calls either renderEmptyState (loading, failed or no items) or fills the badges from
 * WeatherSummarizer.summarize. Badge colors come from two string lookup tables: applyStatusStyle
 * for the cards and getStatusColor for the summary badges. Tapping the first row asks for
 * permission through requestPermission and then opens BookmarkListActivity.
 */
package app.status2;

import app.bookmarks.BookmarkListActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.functional.Pair;
import app.functional.TuplesKt;
import kotlin.Unit;

import app.state.StateStore;
import app.store.ProfileStore;
import app.card.CardInfo;
import app.forecast2.WeatherSummarizer;
import app.settings3.Settings;
import ui.binding2.ContentBinding;
import ui.fragment.BaseBindingFragment;
import ui.stats.ItemStatsBinding;
import app.res.DrawableRes;
import kotlin.text.StringsKt;
import loading.LoadState;
import model.AppState;
import model.CityInfo;
import kotlin.collections.CollectionsKt;
import app.rating.ColorInfo;
import codec.StringDecoder;

import java.util.List;

public final class StatusFragment extends BaseBindingFragment<ContentBinding> {
    /**
     * The single Companion instance, built through its marker-taking constructor.
     */
    private static final Companion DEFAULT = new Companion(null);
    /**
     * Kept as a field so the same object given to addListener in initViews is given to
     * removeListener in onDestroyView; the lambda class defines no equals, so a freshly built
     * listener would not be equal to the registered one.
     */
    private final Function1<AppState, Unit> stateListener;

    public StatusFragment() {
        // Local Lambda subclass with arity 1, so StateStore can call invoke with each new
        // AppState.
        final class StateListener extends Lambda implements Function1 {
            StateListener() {
                super(1);
            }

            public final void onState(AppState state) {
                // A null state is rejected here, before any view is touched.
                Intrinsics.checkNotNullParameter(
                        state,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // Only redraw while the view binding is still alive
                if (StatusFragment.getViewBinding(StatusFragment.this) != null) {
                    // onStateUpdate forwards to bindData, which checks the binding again itself,
                    // so the outer check only skips the call early.
                    StatusFragment.onStateUpdate(StatusFragment.this, state);
                }
            }

            @Override
            public Object invoke(Object obj) {
                // The untyped argument is cast to AppState, so passing any other type throws
                // ClassCastException; Unit.INSTANCE is returned because Function1 must yield a
                // value.
                onState((AppState) obj);
                return Unit.INSTANCE;
            }
        }
        stateListener = new StateListener();
    }

    /**
     * Static accessor that lets the local listener class reach the binding; it yields null once
     * the view is gone, which is what the listener checks.
     */
    public static final ContentBinding getViewBinding(StatusFragment statusFragment) {
        return statusFragment.getBinding();
    }

    /**
     * Static bridge from the listener into the private bindData.
     */
    public static final void onStateUpdate(StatusFragment statusFragment, AppState state) {
        statusFragment.bindData(state);
    }

    /**
     * Rebuilds secondRow from scratch on every call: removeAllViews comes first so repeated state
     * updates replace the cards instead of stacking them. Each of up to 24 items gets its own
     * inflated ItemStatsBinding with six filled text views. With 30 items, take yields 24 cards;
     * with none, the loop does nothing and twelfthText gets a message chosen by load state.
     */
    private void renderItems(ContentBinding binding, AppState state) {
        binding.secondRow.removeAllViews();
        // At most the first 24 entries are shown
        for (Settings item : CollectionsKt.take(state.getItems(), 24)) {
            // Inflated with attachToRoot false, so the root is added to secondRow by hand only
            // after all its texts are set.
            ItemStatsBinding itemBinding = ItemStatsBinding.inflate(getLayoutInflater(), binding.secondRow, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // fourthText shows only the time part extracted by formatTime.
            itemBinding.fourthText.setText(formatTime(item.getFirst()));
            // scoreItem rates the item, and the status string of the returned ColorInfo picks the
            // card badge's text, background and text color.
            ColorInfo color = WeatherSummarizer.INSTANCE.scoreItem(item);
            TextView thirdText = itemBinding.thirdText;
            Intrinsics.checkNotNullExpressionValue(thirdText, StringDecoder.decode(new byte[]{}, new byte[]{}));
            applyStatusStyle(thirdText, color.getStatus());
            TextView firstText = itemBinding.firstText;
            StringBuilder firstBuilder = new StringBuilder();
            // Each of the four value texts is built the same way: a fixed prefix, the item's value
            // or a fallback when the value is blank (isBlank also treats whitespace-only as
            // missing), and a suffix. For example, a twelfth value of 65 yields the prefix
            // followed by 65%.
            firstBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String twelfth = item.getTwelfth();
            String twelfthValue = StringsKt.isBlank(twelfth) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : twelfth;
            firstBuilder.append(twelfthValue);
            firstBuilder.append('%');
            firstText.setText(firstBuilder.toString());
            TextView fifthText = itemBinding.fifthText;
            StringBuilder fifthBuilder = new StringBuilder();
            fifthBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String eleventh = item.getEleventh();
            String eleventhValue = StringsKt.isBlank(eleventh) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : eleventh;
            fifthBuilder.append(eleventhValue);
            fifthBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fifthText.setText(fifthBuilder.toString());
            TextView sixthText = itemBinding.sixthText;
            StringBuilder sixthBuilder = new StringBuilder();
            sixthBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String ninth = item.getNinth();
            String ninthValue = StringsKt.isBlank(ninth) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ninth;
            sixthBuilder.append(ninthValue);
            // A fixed single-character suffix follows the ninth value.
            sixthBuilder.append('级');
            sixthText.setText(sixthBuilder.toString());
            TextView secondText = itemBinding.secondText;
            StringBuilder secondBuilder = new StringBuilder();
            secondBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String fifth = item.getFifth();
            String fifthValue = StringsKt.isBlank(fifth) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : fifth;
            secondBuilder.append(fifthValue);
            secondBuilder.append('%');
            secondText.setText(secondBuilder.toString());
            // Added last, once the card's text views are filled.
            binding.secondRow.addView(itemBinding.getRoot());
        }
        // Checked after the loop, so it only applies when no card was drawn; LOADING gets one
        // message and every other load state, including FAILED, shares the other. bindData writes
        // twelfthText only on its non-empty path, so this message stays in place.
        if (state.getItems().isEmpty()) {
            TextView summaryText = binding.twelfthText;
            switch (state.getLoadState()) {
                case LOADING:
                    summaryText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    summaryText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
    }

    /**
     * Sets the text first, then picks a background drawable and text color pair for it. The pair
     * starts at BG_NEUTRAL with a default color, so any status not matched below keeps that look.
     */
    private void applyStatusStyle(TextView textView, String status) {
        textView.setText(status);
        Pair pair = TuplesKt.to(Integer.valueOf(DrawableRes.BG_NEUTRAL), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Switching on hashCode only narrows the candidates; the equals check then confirms the
        // exact string, so another string with the same hash breaks out and keeps the default
        // pair.
        switch (status.hashCode()) {
            case 652332:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pair = TuplesKt.to(Integer.valueOf(DrawableRes.BG_SECONDARY), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                break;
            case 841746:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pair = TuplesKt.to(Integer.valueOf(DrawableRes.BG_PRIMARY), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                break;
            case 1058030:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pair = TuplesKt.to(Integer.valueOf(DrawableRes.BG_NEUTRAL), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                break;
            case 20368039:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    pair = TuplesKt.to(Integer.valueOf(DrawableRes.BG_TERTIARY), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                break;
        }
        // The pair holds an Integer and a String; the drawable id is unboxed through Number.
        int backgroundRes = ((Number) pair.getFirst()).intValue();
        String colorHex = (String) pair.getSecond();
        textView.setBackgroundResource(backgroundRes);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // color in the table must be a valid color string.
        textView.setTextColor(Color.parseColor(colorHex));
    }

    /**
     * Same styling steps as applyStatusStyle, but the background and color come from
     * getStatusColor; used for all five summary badges in both the normal and the empty path.
     */
    private void applyColorStyle(TextView textView, String badgeText) {
        textView.setText(badgeText);
        Pair<Integer, String> statusColor = getStatusColor(badgeText);
        int backgroundRes = ((Number) statusColor.getFirst()).intValue();
        String colorHex = statusColor.getSecond();
        textView.setBackgroundResource(backgroundRes);
        textView.setTextColor(Color.parseColor(colorHex));
    }

    /**
     * Fills the same twelve summary text views that bindData fills on its normal path, so a switch
     * between states leaves none of them showing an old value. Every badge gets the same
     * placeholder text and every label the same placeholder label, chosen only by whether the
     * state is LOADING; FAILED and any other state share the second pair of texts.
     */
    private void renderEmptyState(ContentBinding binding, LoadState state) {
        boolean isLoading = state == LoadState.LOADING;
        // The badge text also serves as the getStatusColor key in applyColorStyle, so the
        // placeholder badges take their colors from that table too.
        String badgeText = isLoading ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelText = isLoading ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        TextView fifthText = binding.fifthText;
        Intrinsics.checkNotNullExpressionValue(fifthText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(fifthText, badgeText);
        binding.fourthText.setText(labelText);
        // sixthText and eleventhText get fixed text that does not depend on the load state.
        binding.sixthText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView ninthText = binding.ninthText;
        Intrinsics.checkNotNullExpressionValue(ninthText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(ninthText, badgeText);
        binding.eighthText.setText(labelText);
        binding.eleventhText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView eighteenthText = binding.eighteenthText;
        Intrinsics.checkNotNullExpressionValue(eighteenthText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(eighteenthText, badgeText);
        binding.seventeenthText.setText(labelText);
        TextView secondText = binding.secondText;
        Intrinsics.checkNotNullExpressionValue(secondText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(secondText, badgeText);
        binding.firstText.setText(labelText);
        TextView fifteenthText = binding.fifteenthText;
        Intrinsics.checkNotNullExpressionValue(fifteenthText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(fifteenthText, badgeText);
        binding.fourteenthText.setText(labelText);
    }

    /**
     * Keeps the text after the first 'T', or the whole string when there is no 'T', then its first
     * five characters. For example, 1T09:45:00 gives 09:45, and 09:45 with no 'T' stays 09:45; a
     * blank result gives the fallback text.
     */
    private String formatTime(String dateTime) {
        String time = StringsKt.take(StringsKt.substringAfter(dateTime, 'T', dateTime), 5);
        return StringsKt.isBlank(time)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : time;
    }

    /**
     * Maps the summary title to the text shown on the first badge, using the same
     * hashCode-then-equals lookup. A hash match whose equals check fails returns that case's own
     * fallback string, and any other hash goes to the default branch.
     */
    private String mapLabel(String label) {
        switch (label.hashCode()) {
            case 618601094:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 778823043:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 779012457:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 779228741:
                if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The count uses the same 24-item cap as renderItems, so it matches the number of cards drawn
     * rather than the full list size. For example, 30 items with code 3 put 24 and 3 into the
     * sentence; a null code swaps the number-bearing part for a fixed fallback text.
     */
    private String buildSummary(AppState appState, CardInfo cardInfo) {
        String codeText;
        int size = CollectionsKt.take(appState.getItems(), 24).size();
        Number code = cardInfo.getCode();
        if (code != null) {
            codeText = StringDecoder.decode(new byte[]{}, new byte[]{}) + code.intValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            codeText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeText + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does not start the activity directly: OpenBookmarks is handed to requestPermission, so
     * BookmarkListActivity opens only if and when that method invokes the callback. The clicked
     * view is passed in but not read.
     */
    private static final void openDetail(StatusFragment statusFragment, View view) {
        Intrinsics.checkNotNullParameter(statusFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final class OpenBookmarks extends Lambda implements Function0 {
            OpenBookmarks() {
                super(0);
            }

            public final void launch() {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached by the time the callback runs.
                statusFragment.startActivity(new Intent(statusFragment.requireContext(), BookmarkListActivity.class));
            }

            @Override
            public Object invoke() {
                launch();
                return Unit.INSTANCE;
            }
        }
        // The callback object captures statusFragment, so it keeps the fragment reachable until
        // requestPermission releases it.
        statusFragment.requestPermission(new OpenBookmarks());
    }

    /**
     * Common redraw path for both the listener and onResume; returns early when there is no
     * binding, such as after the view is destroyed.
     */
    private void bindData(AppState appState) {
        ContentBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        TextView textView = binding.thirdText;
        CityInfo city = appState.getCity();
        // The city name from the state wins; only when there is no city or no name does the
        // current profile's name from ProfileStore fill the header.
        String name = city != null ? city.getName() : null;
        if (name == null) {
            ProfileStore profileStore = ProfileStore.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            name = profileStore.getCurrent(context).getName();
        }
        textView.setText(name);
        binding.seventhText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cards are drawn on every path, including loading and failed states.
        renderItems(binding, appState);
        // The placeholder path returns before summarize, so summarize only ever sees a state that
        // is not loading, not failed and has at least one item.
        if (appState.getLoadState() == LoadState.LOADING || appState.getLoadState() == LoadState.FAILED || appState.getItems().isEmpty()) {
            renderEmptyState(binding, appState.getLoadState());
            return;
        }
        CardInfo summary = WeatherSummarizer.INSTANCE.summarize(appState);
        // Only on this path does twelfthText get the summary sentence; otherwise renderItems'
        // empty message or the previous text stays.
        binding.twelfthText.setText(buildSummary(appState, summary));
        TextView fifthText = binding.fifthText;
        Intrinsics.checkNotNullExpressionValue(fifthText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the title goes through mapLabel before styling; the other four badges pass their
        // summary fields straight through as both the shown text and the getStatusColor key.
        applyColorStyle(fifthText, mapLabel(summary.getTitle()));
        binding.fourthText.setText(summary.getUrl());
        binding.sixthText.setText(summary.getLabel());
        TextView ninthText = binding.ninthText;
        Intrinsics.checkNotNullExpressionValue(ninthText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(ninthText, summary.getImage());
        binding.eighthText.setText(summary.getThumb());
        binding.eleventhText.setText(summary.getLink());
        TextView eighteenthText = binding.eighteenthText;
        Intrinsics.checkNotNullExpressionValue(eighteenthText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(eighteenthText, summary.getKey());
        binding.seventeenthText.setText(summary.getPath());
        TextView secondText = binding.secondText;
        Intrinsics.checkNotNullExpressionValue(secondText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(secondText, summary.getContent());
        binding.firstText.setText(summary.getSubtitle());
        TextView fifteenthText = binding.fifteenthText;
        Intrinsics.checkNotNullExpressionValue(fifteenthText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyColorStyle(fifteenthText, summary.getHeader());
        binding.fourteenthText.setText(summary.getFooter());
    }

    /**
     * Returns the background drawable and text color for a summary badge. Every string that is not
     * an exact match, whether it shares a listed hash or falls to the default branch, gets
     * BG_ALERT together with that branch's fallback color.
     */
    private Pair<Integer, String> getStatusColor(String status) {
        String colorHex;
        Integer backgroundRes;
        switch (status.hashCode()) {
            case 618601094:
                if (!status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                    break;
                } else {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_SEVERE);
                    break;
                }
            case 628071095:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_CAUTION);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 631862240:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_SEVERE);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 643104998:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_SEVERE);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 643114467:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_CAUTION);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 643303881:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_WARN);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 643520165:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 778823043:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_CAUTION);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 779012457:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_WARN);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 779228741:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 810097949:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_WARN);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            case 1017946873:
                if (status.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                    break;
                }
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
            default:
                colorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundRes = Integer.valueOf(DrawableRes.BG_ALERT);
                break;
        }
        // The pair is background first and color second, the order applyColorStyle reads it in.
        return TuplesKt.to(backgroundRes, colorHex);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener before super.onDestroyView stops StateStore callbacks from
        // reaching a fragment whose view is being torn down.
        StateStore.INSTANCE.removeListener(stateListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the current snapshot each time the fragment resumes, so the screen reflects
        // the latest state even if no listener callback arrives.
        bindData(StateStore.INSTANCE.getCurrent());
    }

    @Override
    public void initViews() {
        View view;
        ContentBinding binding = getBinding();
        // The click handler is set only when the binding and its firstRow exist.
        if (binding != null && (view = binding.firstRow) != null) {
            StatusFragment statusFragment = this;
            view.setOnClickListener(clicked -> openDetail(statusFragment, clicked));
        }
        // Registered once per initViews; each registration needs the matching removal in
        // onDestroyView.
        StateStore.INSTANCE.addListener(stateListener);
    }

    @Override
    public ContentBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContentBinding inflate = ContentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return inflate;
    }

    /**
     * Holds no state or members; it exists only to be created once as DEFAULT.
     */
    private static final class Companion {
        private Companion() {
        }

        // Synthetic-style constructor taking the Kotlin default-constructor marker
        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the private constructor; the marker argument is ignored.
            this();
        }
    }
}
