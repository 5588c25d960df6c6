/*
 * Shows cache and app statistics on a settings screen and drives clearing actions from its
 * buttons. initViews wires the button listeners, registers a state listener and fills the stats;
 * onResume refreshes them again. The cache size is read off the main thread by RefreshSizeTask,
 * which runs CacheSizeLoader on the IO dispatcher. The info dialog's confirm button starts
 * ClearCacheTask, which clears the cache through CacheStatsLoader, shows the new size, reloads the
 * host activity and closes the dialog. The state listener is kept in a field so the same instance
 * can be removed in onDestroyView.
 */
package app.settings2;

import app.pinned.picker.PinnedAppsActivity;

import web.view.WebViewActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import app.input.text.TextInputActivity;

import views.CacheSettingsBinding;

import app.about.AboutActivity;

import dialogs.DialogCacheInfoBinding;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.ui.account.AccountActivity;

import ui.fragment.BaseBindingFragment;

import appinfo.AppInfoProvider;

import cache.CacheInfo;

import codec.StringDecoder;

import model.AppState;

import app.state.StateStore;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import app.functional.Result;

public final class CacheSettingsFragment extends BaseBindingFragment<CacheSettingsBinding> {
    /**
     * Held as one instance so that removeListener in onDestroyView gets the exact object that
     * addListener got in initViews.
     */
    private final Function1<AppState, Unit> listener = new CacheSettingsFragment.StateListener();

    @Override
    public CacheSettingsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToRoot, so the base fragment gets a view that has not been added
        // to the container.
        CacheSettingsBinding binding = CacheSettingsBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Click handlers are static and take the fragment explicitly; initViews binds them with
     * lambdas that capture the fragment.
     */
    private static final void onShowDialogClick(CacheSettingsFragment fragment, View view) {
        fragment.showInfoDialog();
    }

    private static final void onOpenDetailsClick(CacheSettingsFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), TextInputActivity.class));
    }

    private static final void onCleanClick(CacheSettingsFragment fragment, View view) {
        fragment.clearPlainCache();
    }

    private static final void onClearClick(CacheSettingsFragment fragment, View view) {
        fragment.performClear(true);
    }

    private static final void onOpenSettingsClick(CacheSettingsFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), AboutActivity.class));
    }

    /**
     * Runs the clear flow with clearData false; onClearClick runs it with true, so the two buttons
     * differ only in that flag.
     */
    private final void clearPlainCache() {
        performClear(false);
    }

    private final void performClear(boolean clearData) {
        // The flag is passed on, so the selection text can differ between the plain-cache and
        // full-data variants.
        String info = AppInfoProvider.INSTANCE.getSelectionInfo(requireContext(), clearData);
        // The selection text counts as having apps when it contains either of two decoded markers,
        // matched case-insensitively.
        boolean hasSelectedApps = StringsKt.contains(info, StringDecoder.decode(new byte[]{}, new byte[]{}), true) || StringsKt.contains(info, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!hasSelectedApps) {
            // With nothing selected the flow stops at a short toast, with one message per variant,
            // and no activity is opened.
            Toast.makeText(requireContext(), clearData ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Context context = requireContext();
        // Opens the web view screen with the selection text and a decoded string chosen by the
        // same flag.
        WebViewActivity.Companion.start(context, info, clearData ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private final void refreshCacheSize() {
        Context context = this.getContext();
        // getContext is null once the fragment is detached, and then the refresh is skipped. The
        // application context is what the background loader keeps, so the task does not hold the
        // fragment's context.
        Context appContext = context != null ? context.getApplicationContext() : null;
        if (appContext == null) {
            return;
        }
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Launches in the view lifecycle's scope, so the task is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshSizeTask(appContext, null));
    }

    private final void updateStats() {
        CacheSettingsBinding binding = this.getBinding();
        // The binding is null when no view exists, for example when the state listener fires at
        // the wrong time, so nothing is touched then.
        if (binding == null) {
            return;
        }
        TextView selectedCountView = binding.selectedCountText;
        Context context = this.requireContext();
        selectedCountView.setText(String.valueOf(PinnedAppsActivity.Companion.countSelected(context)));
        TextView daysView = binding.daysText;
        context = this.requireContext();
        // For example, an install three calendar days ago shows 4, because the install day counts
        // as day one.
        daysView.setText(String.valueOf(this.getDaysSinceInstall(context)));
    }

    // Counts the install day as day one; falls back to today when the install time is unknown.
    private final int getDaysSinceInstall(Context context) {
        Object result;
        try {
            result = Result.success(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime);
        } catch (Throwable e) {
            result = Result.success(app.functional.ResultKt.failure(e));
        }
        // A failed package lookup becomes 0, which the next check turns into null.
        Long installTime = ((Number) (Result.isFailure(result) ? Long.valueOf(0L) : result)).longValue();
        // A timestamp of zero or less is treated as unknown, so the count starts from today and
        // gives 1.
        if (installTime.longValue() <= 0L) {
            installTime = null;
        }
        long startOfInstallDay = this.startOfDay(installTime != null ? installTime.longValue() : System.currentTimeMillis());
        long startOfToday = this.startOfDay(System.currentTimeMillis());
        // Both ends are cut to local midnight first, so the hour of day has no effect: installed
        // at 23:00 yesterday and viewed at 01:00 today gives 1 day plus 1, which is 2. A negative
        // span, such as a clock set before the install time, is clamped to 0, and the result is
        // capped to fit an int.
        return (int) RangesKt.coerceAtMost(TimeUnit.MILLISECONDS.toDays(RangesKt.coerceAtLeast(startOfToday - startOfInstallDay, 0L)) + 1L, Integer.MAX_VALUE);
    }

    /**
     * Returns local midnight of the given instant in the default time zone, because
     * Calendar.getInstance uses it.
     */
    private final long startOfDay(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Static accessors let RefreshSizeTask, ClearCacheTask and StateListener reach the binding and
     * the stats refresh.
     */
    public static final CacheSettingsBinding getBinding(CacheSettingsFragment fragment) {
        return fragment.getBinding();
    }

    public static final void refreshStats(CacheSettingsFragment fragment) {
        fragment.updateStats();
    }

    private final void showInfoDialog() {
        DialogCacheInfoBinding dialogBinding = DialogCacheInfoBinding.inflate(this.getLayoutInflater());
        Dialog d = new Dialog(this.requireContext());
        d.setContentView(dialogBinding.getRoot());
        // A tap outside the dialog closes it the same way the cancel button does.
        d.setCanceledOnTouchOutside(true);
        dialogBinding.cancelButton.setOnClickListener(view -> dismissDialog(d, view));
        CacheSettingsFragment fragment = this;
        // The confirm lambda carries the dialog binding and the dialog into the task, so the task
        // can dismiss this exact dialog when it finishes.
        dialogBinding.confirmButton.setOnClickListener(view -> clearCacheAsync(dialogBinding, fragment, d, view));
        d.show();
        Window window = d.getWindow();
        if (window != null) {
            // A transparent window background and zero decor padding let the dialog layout's own
            // background fill the full-screen window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 17;
            // The dim amount only takes effect together with FLAG_DIM_BEHIND, which is added just
            // after.
            attributes.dimAmount = 0.45F;
            window.setAttributes(attributes);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    }

    private static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void clearCacheAsync(DialogCacheInfoBinding dialogBinding, CacheSettingsFragment fragment, Dialog dialog, View view) {
        // Both buttons are disabled before the clear starts, so repeated taps cannot launch a
        // second task. They are not re-enabled because the task dismisses the dialog.
        dialogBinding.confirmButton.setEnabled(false);
        dialogBinding.cancelButton.setEnabled(false);
        // The application context is captured before launching, so the IO work does not depend on
        // the fragment staying attached.
        Context appContext = fragment.requireContext().getApplicationContext();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheTask(fragment, dialog, appContext, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up selection and cache changes made in the screens this
        // fragment opens.
        this.updateStats();
        this.refreshCacheSize();
    }

    @Override
    public void initViews() {
        CacheSettingsBinding binding = this.getBinding();
        if (binding == null) {
            return;
        }
        CacheSettingsFragment fragment = this;
        binding.cacheInfoButton.setOnClickListener(view -> onShowDialogClick(fragment, view));
        binding.detailsButton.setOnClickListener(view -> onOpenDetailsClick(fragment, view));
        binding.cleanButton.setOnClickListener(view -> onCleanClick(fragment, view));
        binding.clearButton.setOnClickListener(view -> onClearClick(fragment, view));
        binding.settingsButton.setOnClickListener(view -> onOpenSettingsClick(fragment, view));
        // From here on, every AppState change refreshes the stats while a binding exists.
        StateStore.INSTANCE.addListener(this.listener);
        this.updateStats();
        this.refreshCacheSize();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the base class tears the view down, so no callback runs
        // against a dead binding.
        StateStore.INSTANCE.removeListener(this.listener);
        super.onDestroyView();
    }

    /**
     * An inner class, so it reaches the fragment through the outer instance. It is a two-state
     * coroutine: label 0 starts the IO load, and label 1 resumes with its result.
     */
    final class RefreshSizeTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
        int label;
        private final Context appContext;

        RefreshSizeTask(Context appContext, kotlin.coroutines.Continuation<? super RefreshSizeTask> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
            this.appContext = appContext;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            TextView sizeView = null;
            switch (this.label) {
                case 0:
                    // Rethrows if the coroutine was resumed with an exception instead of a value.
                    ResultKt.throwOnFailure(result);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    CacheSizeLoader loader = new CacheSizeLoader(this.appContext, null);
                    this.label = 1;
                    // If the loader finishes without suspending, its value comes back directly and
                    // falls through to the UI update; otherwise the method returns and is called
                    // again with label 1.
                    result = BuildersKt.withContext(dispatcher, loader, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Any label other than 0 or 1 means an invalid resumption.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The result is the boxed Long from CacheSizeLoader.
            long cacheSize = ((Number) result).longValue();
            // The view may be gone by the time the load completes, so the size text is only set
            // when a binding still exists.
            CacheSettingsBinding binding = CacheSettingsFragment.getBinding(CacheSettingsFragment.this);
            if (binding != null) {
                sizeView = binding.cacheSizeText;
            }

            if (sizeView != null) {
                sizeView.setText(CacheInfo.INSTANCE.formatSize(cacheSize));
            }

            return Unit.INSTANCE;
        }

        /**
         * Each launch gets a fresh instance that carries the same application context and the new
         * continuation.
         */
        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RefreshSizeTask(this.appContext, (kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
            return ((RefreshSizeTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Static, so the fragment is held in a field. Label 0 runs CacheStatsLoader on IO; label 1
     * resumes with its Pair result.
     */
    static final class ClearCacheTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
        int label;
        private final CacheSettingsFragment fragment;
        private final Dialog dialog;
        private final Context appContext;

        ClearCacheTask(CacheSettingsFragment fragment, Dialog dialog, Context appContext, kotlin.coroutines.Continuation<? super ClearCacheTask> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
            this.fragment = fragment;
            this.dialog = dialog;
            this.appContext = appContext;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            AccountActivity hostActivity = null;
            if (this.label != 0) {
                if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CacheStatsLoader loader = new CacheStatsLoader(this.appContext, null);
                this.label = 1;
                // The clear and the stats reads happen on the IO dispatcher; everything after this
                // runs back in the launching scope.
                result = BuildersKt.withContext(dispatcher, loader, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The first value is whether any cache remains after clearing, and the second is the
            // cache size in bytes after clearing.
            kotlin.Pair stats = (kotlin.Pair) result;
            CacheSettingsBinding binding = CacheSettingsFragment.getBinding(this.fragment);
            TextView sizeView;
            if (binding != null) {
                sizeView = binding.cacheSizeText;
            } else {
                sizeView = null;
            }
            if (sizeView != null) {
                sizeView.setText(CacheInfo.INSTANCE.formatSize(((Number) stats.getSecond()).longValue()));
            }
            FragmentActivity activity = this.fragment.getActivity();
            // Only an AccountActivity host is told to reset and reload; any other host skips this
            // step.
            if (activity instanceof AccountActivity) {
                hostActivity = (AccountActivity) activity;
            }
            if (hostActivity != null) {
                hostActivity.resetAndLoad();
            }
            // The toast message is chosen by whether cache remains after the clear.
            Toast.makeText(this.fragment.requireContext(),
                    ((Boolean) stats.getFirst()).booleanValue()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            // Dismissing here is what closes the dialog whose buttons were disabled when the task
            // started.
            this.dialog.dismiss();
            return Unit.INSTANCE;
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ClearCacheTask(this.fragment, this.dialog, this.appContext, (kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
            return ((ClearCacheTask) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Bridges the StateStore callback to a stats refresh. It only acts while the fragment has a
     * binding.
     */
    final class StateListener extends kotlin.jvm.internal.Lambda implements Function1 {
        StateListener() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            // The generic entry point casts to AppState and delegates to the typed overload.
            invoke((AppState) value);
            return Unit.INSTANCE;
        }

        public final void invoke(AppState state) {
            if (CacheSettingsFragment.getBinding(CacheSettingsFragment.this) != null) {
                CacheSettingsFragment.refreshStats(CacheSettingsFragment.this);
            }
        }
    }
}
