/*
 * Hosts a four-tab screen whose radio group swaps fragments into a content container, and drives
 * loading of the current profile's city. onResume calls loadAccount, which skips the work when a
 * recent successful load for the same city is cached; otherwise it cancels any running job, bumps
 * requestId and launches a LoadCoroutine in the lifecycle scope. The coroutine reports back
 * through the static setters and compares its captured id with getRequestId, so stale results are
 * dropped. showAccountInfo reads StateStore and either shows a toast, retries with a forced load,
 * or opens a styled dialog built from a forecast of the current state.
 */
package app.ui.account;

import ui.base.BaseBindingActivity;
import app.forecast.ForecastEngine;
import app.pinned.picker.PinnedAppsActivity;
import app.settings2.CacheSettingsFragment;
import app.state.StateStore;
import app.status2.StatusFragment;
import app.store.ProfileStore;
import app.weather.WeatherDetailFragment;
import app.weather2.WeatherFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bindings.AccountBinding;
import model.CityInfo;
import java.util.Map;
import common.DimenIds;
import common.DrawableIds;
import common.TrackingHelper;
import common.ViewIds;
import dialogs.DetailDialogBinding;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import loading.LoadState;
import model.AppState;
import result.ForecastResult;
import codec.StringDecoder;

public final class AccountActivity extends BaseBindingActivity<AccountBinding> {
    private static final Marker marker = new Marker(null);
    /**
     * Last successfully loaded state, set by LoadCoroutine; applyAccountSelection puts it back
     * when its city key matches the city of a failed load, and resetAndLoad clears it.
     */
    private AppState currentAccount;
    /**
     * Fragments are created once with the activity and reused on every tab switch; the keys must
     * match the radio button ids, because getValue throws for a missing key.
     */
    private final Map<Integer, Fragment> fragmentsByTab = MapsKt.mapOf(TuplesKt.to(Integer.valueOf(ViewIds.tabFirst), new WeatherDetailFragment()), TuplesKt.to(Integer.valueOf(ViewIds.tabSecond), new WeatherFragment()), TuplesKt.to(Integer.valueOf(ViewIds.tabThird), new StatusFragment()), TuplesKt.to(Integer.valueOf(ViewIds.tabFourth), new CacheSettingsFragment()));
    /**
     * Handle to the running load, cancelled before a new load starts and in onDestroy.
     */
    private Job loadJob;
    /**
     * Together with lastLoadTime this holds the city key and millisecond time of the last
     * successful load for the freshness check in loadAccount; a failed load resets them to null
     * and 0.
     */
    private String lastAccountName;
    private long lastLoadTime;
    /**
     * Generation counter: each load increments it and captures the new value, and onDestroy
     * increments it too, so a coroutine whose captured value no longer matches knows its result is
     * outdated.
     */
    private int requestId;

    /**
     * These static accessors let LoadCoroutine, a separate class, read and write the activity's
     * private fields.
     */
    public static final int getRequestId(AccountActivity activity) {
        return activity.requestId;
    }

    public static final void applyAccountFromTask(AccountActivity activity, CityInfo city) {
        activity.applyAccountSelection(city);
    }

    public static final void setCurrentAccount(AccountActivity activity, AppState state) {
        activity.currentAccount = state;
    }

    public static final void setLastLoadTime(AccountActivity activity, long time) {
        activity.lastLoadTime = time;
    }

    public static final void setLastAccountName(AccountActivity activity, String name) {
        activity.lastAccountName = name;
    }

    /**
     * A tab shows its selected drawable only when its id equals checkedId and the normal one
     * otherwise, so with checkedId equal to one of the four ids exactly one tab looks selected.
     */
    private final void updateTabIcons(int checkedId) {
        getBinding().tabFirst.setCompoundDrawablesWithIntrinsicBounds(0, checkedId == ViewIds.tabFirst ? DrawableIds.tabFirstSelected : DrawableIds.tabFirstNormal, 0, 0);
        getBinding().tabSecond.setCompoundDrawablesWithIntrinsicBounds(0, checkedId == ViewIds.tabSecond ? DrawableIds.tabSecondSelected : DrawableIds.tabSecondNormal, 0, 0);
        getBinding().tabThird.setCompoundDrawablesWithIntrinsicBounds(0, checkedId == ViewIds.tabThird ? DrawableIds.tabThirdSelected : DrawableIds.tabThirdNormal, 0, 0);
        getBinding().tabFourth.setCompoundDrawablesWithIntrinsicBounds(0, checkedId == ViewIds.tabFourth ? DrawableIds.tabFourthSelected : DrawableIds.tabFourthNormal, 0, 0);
    }

    @Override
    protected void initViews() {
        PinnedAppsActivity.Companion.seedDefaults(this);
        TrackingHelper.INSTANCE.track();
        final AccountBinding binding = getBinding();
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                AccountActivity.onTabChecked(AccountActivity.this, binding, radioGroup, i);
            }
        });
        // The icons are synced with the initially checked button here because the listener only
        // fires on later changes.
        updateTabIcons(binding.tabGroup.getCheckedRadioButtonId());
        // The first tab's fragment is shown at start whichever button is checked.
        getNavigator().showFragment(MapsKt.getValue(this.fragmentsByTab, Integer.valueOf(ViewIds.tabFirst)), binding.contentContainer.getId());
    }

    private static final void onTabChecked(AccountActivity activity, AccountBinding binding, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.updateTabIcons(checkedId);
        // The checked button id picks the fragment; an id that is not in fragmentsByTab makes
        // getValue throw.
        activity.getNavigator().showFragment(MapsKt.getValue(activity.fragmentsByTab, Integer.valueOf(checkedId)), binding.contentContainer.getId());
        TrackingHelper.INSTANCE.track();
    }

    @Override
    protected AccountBinding createBinding() {
        AccountBinding binding = AccountBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }

    @Override
    protected void onDestroy() {
        // Bumping the counter before the cancel makes a coroutine that still completes see a
        // mismatched id and skip writing into the destroyed activity.
        this.requestId++;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mask 2 makes force fall back to false, so each resume can reuse a fresh cached load.
        loadAccount$default(this, ProfileStore.INSTANCE.getCurrent(this), false, 2, null);
    }

    private final void loadAccount(CityInfo city, boolean force) {
        // a load of the same city from the last 15 minutes is still good
        if (!force && Intrinsics.areEqual(city.getKey(), this.lastAccountName) && StateStore.INSTANCE.getCurrent().getLoadState() == LoadState.LOADED && !StateStore.INSTANCE.getCurrent().getItems().isEmpty() && System.currentTimeMillis() - this.lastLoadTime < 900000) {
            // All five conditions must hold to skip: not forced, same city key, store LOADED,
            // non-empty items, and inside the window; for example a resume 10 minutes after a
            // successful load of the same city returns here.
            return;
        }
        Job job = this.loadJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // The new id is captured by the coroutine, and incrementing it before the launch
        // invalidates any older job that escapes cancellation.
        int i = this.requestId + 1;
        this.requestId = i;
        // Called before the launch, so it always happens before the coroutine can write any result
        // into StateStore.
        StateStore.INSTANCE.applyDefault(city);
        // Launched in the lifecycle scope, so the job is also cancelled when the activity's
        // lifecycle is destroyed.
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCoroutine(city, i, this, null));
    }

    static void loadAccount$default(AccountActivity activity, CityInfo city, boolean force, int mask, Object marker) {
        // Bit 2 of mask marks force as omitted: with mask 2 force becomes false whatever was
        // passed, and with mask 0 the given value is used.
        activity.loadAccount(city, (mask & 2) != 0 ? false : force);
    }

    /**
     * Called after a failed load: if the last good state belongs to the same city key it goes back
     * into the store, otherwise applyOverride runs for the city. With no earlier state the
     * comparison is null against the key, so the override branch runs unless the key itself is
     * null.
     */
    private final void applyAccountSelection(CityInfo city) {
        CityInfo cityInfo;
        AppState appState = this.currentAccount;
        if (Intrinsics.areEqual((appState == null || (cityInfo = appState.getCity()) == null) ? null : cityInfo.getKey(), city.getKey())) {
            StateStore.INSTANCE.setCurrent(this.currentAccount);
        } else {
            StateStore.INSTANCE.applyOverride(city);
        }
    }

    public final void showAccountInfo(boolean useRefreshLabels) {
        AppState state = StateStore.INSTANCE.getCurrent();
        // LOADING only shows a toast; FAILED shows one and forces a reload of the current
        // profile's city, bypassing the freshness check; every other state opens the dialog.
        switch (state.getLoadState()) {
            case LOADING:
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            case FAILED:
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                loadAccount(ProfileStore.INSTANCE.getCurrent(this), true);
                return;
            default:
                ForecastResult forecast = ForecastEngine.forecast$default(ForecastEngine.INSTANCE, state, null, 2, null);
                DetailDialogBinding dialogBinding = DetailDialogBinding.inflate(getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(dialogBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The root gets the same fixed size that styleDialog later applies to the window.
                dialogBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(DimenIds.dialogWidth), getResources().getDimensionPixelSize(DimenIds.dialogHeight)));
                // The flag chooses which four forecast values fill the four text rows; the layout
                // and the dialog setup are the same in both branches.
                if (useRefreshLabels) {
                    dialogBinding.titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dialogBinding.temperatureView.setText(forecast.getIndexLevel().getName() + "" + forecast.getIndexLevel().getLabel());
                    dialogBinding.windView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + forecast.getWindInfo().getLabel());
                    dialogBinding.humidityView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + forecast.getHumidityInfo().getLabel());
                    dialogBinding.summaryView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + forecast.getWarning().getLabel());
                } else {
                    dialogBinding.titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    TextView textView = dialogBinding.temperatureView;
                    StringBuilder sbAppend = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object rainAmount = forecast.getIndexValue();
                    // A missing index value is replaced by a fixed text so the row can still be
                    // built.
                    if (rainAmount == null) {
                        rainAmount = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    textView.setText(sbAppend.append(rainAmount).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(forecast.getPrecipitationInfo().getLabel()).toString());
                    dialogBinding.windView.setText(forecast.getUltraviolet().getName() + "" + forecast.getUltraviolet().getLabel());
                    dialogBinding.humidityView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + forecast.getComfort().getLabel());
                    dialogBinding.summaryView.setText(forecast.getAirQuality().getName() + "" + forecast.getAirQuality().getLabel());
                }
                Dialog dialog = new Dialog(this);
                dialog.setContentView(dialogBinding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AccountActivity.dismissDialog(dialog, view);
                    }
                });
                dialog.show();
                styleDialog(dialog);
                return;
        }
    }

    private static final void dismissDialog(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    /**
     * Clearing the cache fields means nothing is reused, and dropping currentAccount means a
     * failure cannot put an old state back; the forced load then always fetches.
     */
    public final void resetAndLoad() {
        this.lastAccountName = null;
        this.lastLoadTime = 0L;
        this.currentAccount = null;
        loadAccount(ProfileStore.INSTANCE.getCurrent(this), true);
    }

    private final void styleDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // getWindow can return null, and then the dialog is left unstyled.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            // With the transparent background and no decor padding, only the content view's own
            // shape shows, over the activity dimmed by 0.35.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.35f);
            window.setLayout(getResources().getDimensionPixelSize(DimenIds.dialogWidth), getResources().getDimensionPixelSize(DimenIds.dialogHeight));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 17 is the value of Gravity.CENTER, which centres the window on screen.
            attributes.gravity = 17;
            window.setAttributes(attributes);
        }
    }

    private static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
