/*
 * Base fragment that inflates a view binding and routes activity results and permission requests
 * to registered listeners. The constructor registers a launcher for starting activities, and
 * onCreate registers a launcher for requesting several permissions at once. Each launcher forwards
 * its result to every listener in its list. requestPermission runs a callback at once when
 * permission is already held. Otherwise it stores the callback as pending and shows a
 * ConfirmDialog; if the user confirms, a lazily created listener requests the permissions and runs
 * the pending callback only if they end up granted. The binding exists only between onCreateView
 * and onDestroyView.
 */
package ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.functional.Lazy;
import app.functional.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import contract.RequestMultiplePermissions;
import contract.StartActivityForResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import insets.WindowInsetsHelper;

import androidx.viewbinding.ViewBinding;

import permission.PermissionUtils;

import codec.StringDecoder;

import ui.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * A basic fragment that uses view binding.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Registered in the constructor; every result it delivers is passed to all callbacks in
     * intentListeners.
     */
    private final ActivityResultLauncher<Intent> intentLauncher;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private VB binding;
    private final ArrayList<ActivityResultCallback<ActivityResult>> intentListeners;
    private final ArrayList<ActivityResultCallback<Map<String, Boolean>>> permissionListeners;
    /**
     * Assigned in onCreate, so registerPermissionRequest throws if it is called before then.
     */
    private androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Resolved on first use in requestPermission's confirm path; that first resolution adds
     * onPermissionResult as a permission listener and returns permissionLauncher.
     */
    private final Lazy<androidx.activity.result.ActivityResultLauncher<String[]>> permissionLauncherHolder;
    /**
     * Holds the action waiting on a permission grant; it is cleared after a result arrives, when
     * the user declines the dialog, and in onDestroyView.
     */
    private Function0<Unit> pendingPermissionCallback;

    public BaseBindingFragment() {

        /* Lazily registers a request to be made to access permissions. */
        class PermissionLauncherInitializer extends Lambda<ActivityResultLauncher<String[]>> implements Function0<ActivityResultLauncher<String[]>> {

            /**
             * Handles permission results for requestPermission: it stores the results, runs the
             * pending callback if permission is now held or shows a toast otherwise, and clears
             * the pending callback in both cases. It returns early when the fragment has no
             * context, and in that case the pending callback is kept.
             */
            private static final void onPermissionResult(BaseBindingFragment fragment, Map map) {
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Context context = fragment.getContext();
                if (context == null) {
                    return;
                }
                PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(map, StringDecoder.decode(new byte[]{}, new byte[]{}));
                permissionUtils.storeResults(context, map);
                // Decided by PermissionUtils.hasPermission after the new results have been stored,
                // not by the raw map.
                if (permissionUtils.hasPermission(context)) {
                    Function0 callback = getPendingPermissionCallback(fragment);
                    if (callback != null) {
                        callback.invoke();
                    }
                } else {
                    Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
                // Cleared so that a later permission result cannot run the same callback a second
                // time.
                setPendingPermissionCallback(fragment, null);
            }

            PermissionLauncherInitializer() {
                super(0);
            }

            @Override
            public final ActivityResultLauncher<String[]> invoke() {
                BaseBindingFragment<VB> fragment = BaseBindingFragment.this;
                // Adds onPermissionResult to permissionListeners and returns the launcher created
                // in onCreate.
                return fragment.registerPermissionRequest(map -> onPermissionResult(fragment, map));
            }
        }
        BaseBindingFragment fragment = this;
        // Registered during construction; intent results are sent to every callback added through
        // registerIntentListener.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> notifyIntentListeners(fragment, result));
        Intrinsics.checkNotNullExpressionValue(launcher, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.intentLauncher = launcher;
        this.intentListeners = new ArrayList<>();
        this.permissionListeners = new ArrayList<>();
        this.permissionLauncherHolder = LazyKt.lazy(new PermissionLauncherInitializer());
    }

    public static final ActivityResultLauncher getPermissionLauncher(BaseBindingFragment fragment) {
        return fragment.getPermissionRequestLauncher();
    }

    public static final Function0 getPendingPermissionCallback(BaseBindingFragment fragment) {
        return fragment.pendingPermissionCallback;
    }

    public static final void setPendingPermissionCallback(BaseBindingFragment fragment, Function0 callback) {
        fragment.pendingPermissionCallback = callback;
    }

    /**
     * The first call triggers PermissionLauncherInitializer, so it must not happen before onCreate
     * has set permissionLauncher.
     */
    private final ActivityResultLauncher<String[]> getPermissionRequestLauncher() {
        return (ActivityResultLauncher) permissionLauncherHolder.getValue();
    }

    /*
   Function used to notify permission listeners.
  */

    private static final void notifyPermissionListeners(BaseBindingFragment fragment, Map map) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Listeners are called in the order they were registered, and every one of them gets the
        // same map.
        Iterator iterator = fragment.permissionListeners.iterator();
        while (iterator.hasNext()) {
            ((ActivityResultCallback) iterator.next()).onActivityResult(map);
        }
    }

    /*
   Function used to notify intent listeners.
  */

    private static final void notifyIntentListeners(BaseBindingFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Iterator iterator = fragment.intentListeners.iterator();
        while (iterator.hasNext()) {
            ((ActivityResultCallback) iterator.next()).onActivityResult(result);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down so that a permission result arriving later cannot
        // run UI work against a view that no longer exists.
        this.pendingPermissionCallback = null;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // Subclass view setup runs here, after onCreateView has assigned the binding, so
        // getBinding is available inside initViews.
        initViews();
    }

    protected final VB getBinding() {
        return binding;
    }

    /**
     * A function that can be implemented to inflate the design class of the derived class.
     */
    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * A function that can be implemented to bind the elements of the design to behaviors.
     */
    public void initViews() {
    }

    /**
     * Returns true by default.
     *
     * Override to return false if you don't want this behavior.
     */
    public boolean shouldAskPermission() {
        return true;
    }

    /**
     * Registers an activity result callback to request permissions.
     */
    public final ActivityResultLauncher<String[]> registerPermissionRequest(ActivityResultCallback<Map<String, Boolean>> callback) {
        // Each call adds the callback again, even if it is already in the list, so a callback
        // registered twice is called twice per result.
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionListeners.add(callback);
        ActivityResultLauncher launcher = permissionLauncher;
        if (launcher == null) {
            // Throws when permissionLauncher has not yet been set, that is, before onCreate.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            launcher = null;
        }
        return launcher;
    }

    /**
     * Registers an activity result callback to listen for other intents.
     */
    public final ActivityResultLauncher<Intent> registerIntentListener(ActivityResultCallback<ActivityResult> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The same intentLauncher is returned to every caller; launching it delivers the result to
        // all registered intent listeners, not only to this callback.
        intentListeners.add(callback);
        return intentLauncher;
    }

    protected final void requestPermission(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without an attached context nothing happens: the callback is neither run nor stored.
        Context context = getContext();
        if (context == null) {
            return;
        }

        class RationaleCallback extends Lambda implements Function1 {
            RationaleCallback() {
                super(1);
            }

            public final void handle(boolean granted) {
                // Launches the request only if the fragment is still added, because the user may
                // answer the dialog after the fragment has been removed.
                if (granted && BaseBindingFragment.this.isAdded()) {
                    getPermissionLauncher(BaseBindingFragment.this).launch(PermissionUtils.INSTANCE.getPermissions());
                } else if (!granted) {
                    // A declined dialog drops the pending callback, so it never runs.
                    setPendingPermissionCallback(BaseBindingFragment.this, null);
                }
            }

            @Override
            public Object invoke(Object p1) {
                handle((Boolean) p1);
                return Unit.INSTANCE;
            }
        }
        PermissionUtils permissionUtils = PermissionUtils.INSTANCE;
        // Three outcomes: permission already held runs the callback immediately; a needed
        // rationale shows a toast only and keeps nothing; otherwise the callback is stored and the
        // confirm dialog decides whether to request the permissions.
        if (permissionUtils.hasPermission(context)) {
            callback.invoke();
        } else if (permissionUtils.shouldShowRationale(context)) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        } else {
            this.pendingPermissionCallback = callback;
            // Ask for confirmation before launching the permission request
            new ConfirmDialog(context, new RationaleCallback()).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBindingFragment fragment = this;
        // Registered in onCreate, before the fragment is started; results are sent to every
        // callback in permissionListeners.
        ActivityResultLauncher<String[]> launcher = registerForActivityResult(new RequestMultiplePermissions(), map -> notifyPermissionListeners(fragment, map));
        Intrinsics.checkNotNullExpressionValue(launcher, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.permissionLauncher = launcher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // inflateBinding may return null, and then no insets are applied and onCreateView returns
        // null.
        this.binding = inflateBinding(inflater, container);
        VB vb = this.binding;
        if (vb != null) {
            View root = vb.getRoot();
            if (root != null) {
                // Window insets handling is applied to the root view before it is returned to the
                // fragment manager.
                WindowInsetsHelper.INSTANCE.apply(root);
            }
        }
        return this.binding != null ? this.binding.getRoot() : null;
    }
}
