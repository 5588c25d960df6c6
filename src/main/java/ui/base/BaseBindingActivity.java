/*
 * Base activity that builds a view binding supplied by the subclass, makes its root the content
 * view, and routes back presses, fragment switching and result callbacks. The constructor
 * registers the activity-result launcher. onCreate then initialises ImmersionBar, registers the
 * permission launcher, calls createBinding, sets the content view, applies window insets to the
 * root and finally calls initViews, so getBinding throws if used inside createBinding or before
 * onCreate. Results from the two launchers go to every callback in resultCallbacks or
 * permissionCallbacks, in list order. onDestroy unregisters both launchers and empties both lists
 * before the superclass runs, and the base context is replaced by one whose font scale is 1.
 */
package ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

import insets.WindowInsetsHelper;

import codec.StringDecoder;

import ui.fragment.BaseBindingFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseBindingActivity<VB extends androidx.viewbinding.ViewBinding> extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Null until onCreate stores the result of createBinding; read it through getBinding, which
     * throws instead of returning null.
     */
    protected VB binding;

    /**
     * Final, so it is registered in the constructor, before the activity reaches STARTED as the
     * androidx result API requires; each result goes to dispatchActivityResult.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Assigned in onCreate rather than the constructor; onDestroy throws
     * UninitializedPropertyAccessException if onCreate never reached that assignment.
     */
    private androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Receivers of every activity result, called in insertion order; cleared in onDestroy.
     */
    private final ArrayList<ActivityResultCallback<ActivityResult>> resultCallbacks;

    /**
     * Receivers of every permission result map, called in insertion order; cleared in onDestroy.
     */
    private final ArrayList<ActivityResultCallback<Map<String, Boolean>>> permissionCallbacks;

    /**
     * One navigator per activity, created in the constructor and working on this activity's
     * support fragment manager.
     */
    private final FragmentNavigator navigator;

    /**
     * Hook checked by onBackPressed after the fragment check; returning false makes the back press
     * do nothing.
     */
    public boolean allowBackPress() {
        return true;
    }

    /**
     * Returns binding, or throws Kotlin's UninitializedPropertyAccessException while it is still
     * null; the trailing return null is never reached because that call always throws.
     */
    protected final VB getBinding() {
        VB vb = binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]
            {
            }, new byte[]
            {
            }));
        return null;
    }

    public final FragmentNavigator getNavigator() {
        return this.navigator;
    }

    /**
     * Called from onCreate before setContentView; the returned binding's root becomes the content
     * view.
     */
    protected abstract VB createBinding();

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, StringDecoder.decode(new byte[]
            {
            }, new byte[]
            {
            }));
        // Runs before onCreate, so resources loaded later, such as the binding's layout, use the
        // adjusted configuration.
        super.attachBaseContext(withNormalFontScale(base));
    }

    // Pins the font scale to 1 so the system font size does not affect layouts.
    private Context withNormalFontScale(Context c) {
        Configuration config = c.getResources().getConfiguration();
        config.fontScale = 1.0F;
        // createConfigurationContext yields a separate Context for that configuration; for
        // example, with a system font scale of 1.3, 14sp text is laid out as 14dp instead of about
        // 18.2dp.
        Context updatedContext = c.createConfigurationContext(config);
        Intrinsics.checkNotNullExpressionValue(updatedContext, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            }));
        return updatedContext;
    }

    /**
     * Called from onCreate with createBinding's result; the null check throws before the field
     * changes.
     */
    protected final void setBinding(VB vb) {
        Intrinsics.checkNotNullParameter(vb, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            }));
        this.binding = vb;
    }

    // A visible BaseBindingFragment may consume the back press before the activity handles it.
    @Override
    public final void onBackPressed() {
        Fragment visibleFragment = this.navigator.findVisibleFragment();
        // Returns early, so the activity skips both allowBackPress and the default handling, when
        // the visible fragment is a BaseBindingFragment whose shouldAskPermission() is false; with
        // no visible fragment, or one of any other type, control falls through.
        if (visibleFragment != null && visibleFragment instanceof BaseBindingFragment && !((BaseBindingFragment) visibleFragment).shouldAskPermission()) {
            return;
        }
        // The default back handling, such as finishing the activity, runs only when allowBackPress
        // returns true.
        if (allowBackPress())
            super.onBackPressed();
    }

    /**
     * Uses the outer activity's support fragment manager; a container's fragments are recognised
     * by a tag equal to the container id as a decimal string, so id 42 gives tag "42".
     */
    public final class FragmentNavigator {

        /**
         * Returns the first fragment, in fragment-manager order, that is added, not hidden,
         * visible, resumed and not being removed; it returns null when none qualifies, including
         * when the list is empty.
         */
        public final Fragment findVisibleFragment() {
            Iterable iterable = getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(iterable, StringDecoder.decode(new byte[]
            {
            }, new byte[]
                {
                })); for (Object element : iterable)
                {
                    Fragment fragment = (Fragment) element;
                    if (fragment.isAdded() && !fragment.isHidden() && fragment.isVisible()) {
                        if (fragment.isResumed()) {
                            if (!fragment.isRemoving())
                            { return fragment; }
                        }
                    } }
                return null;
        } public final <T extends Fragment> void showFragment(T fragment, int containerId) {
            // Adds fragment to the container if needed, then shows and resumes the tagged
            // fragments of its class while hiding and pausing the rest, all in one transaction.
            Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]
            {
            }, new byte[]
                {
                })); FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, StringDecoder.decode(new byte[]
            {
            }, new byte[]
                {
                })); Iterable fragments = getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, StringDecoder.decode(new byte[]
                {
                }, new byte[]
                    {
                    })); boolean alreadyAdded = false;
            // The fragment is added only if this instance is not yet in the container under its tag.
            if (!((fragments instanceof Collection) && ((Collection) fragments).isEmpty())) {
                for (Object element : fragments) {
                    // areEqual uses equals, which for fragments means the same instance, so a new
                    // instance of a class already shown is added as a further fragment under the
                    // same tag.
                    Fragment added = (Fragment) element; if (!(Intrinsics.areEqual(added, fragment)) || !(Intrinsics.areEqual(added.getTag(), String.valueOf(containerId)))) {
                        continue;
                    } alreadyAdded = true; break;
                }
            } if (!alreadyAdded)
            { transaction.add(containerId, (Fragment) fragment, String.valueOf(containerId)); } Iterable iterable = getSupportFragmentManager().getFragments();
            // The list is read again, but the add above is still pending in the uncommitted
            // transaction, so a newly added fragment is not in it and stays visible with no
            // lifecycle cap.
            Intrinsics.checkNotNullExpressionValue(iterable, StringDecoder.decode(new byte[] {
            }, new byte[]{
                        })); Collection tagged = new ArrayList();
            // Keeps only fragments whose tag is the container id string, which is the tag the add
            // above gives this container's fragments.
            for (Object element : iterable)
            { Fragment candidate = (Fragment) element; if (Intrinsics.areEqual(candidate.getTag(), String.valueOf(containerId)))
                { tagged.add(element); } } Iterable<Fragment> taggedFragments = (Iterable<Fragment>) (List) tagged; for (Fragment existing : taggedFragments) {
                // Fragments of the requested class are shown and resumed, the others in the container hidden.
                if (Intrinsics.areEqual(existing.getClass().getName(), fragment.getClass().getName()))
                { transaction.show(existing);
                    // Matching is by class name, so every tagged instance of that class is shown,
                    // not only the fragment argument.
                    transaction.setMaxLifecycle(existing, Lifecycle.State.RESUMED);
                } else { transaction.hide(existing);
                    // Suppose the container holds A and B and a B is requested: B is shown above,
                    // and A lands here, hidden and capped at STARTED, so it gets onPause but is
                    // neither stopped nor destroyed.
                    transaction.setMaxLifecycle(existing, Lifecycle.State.STARTED); }
            }
            // A commit after the state is saved throws and spends the transaction, so that case commits allowing state loss.
            if (!getSupportFragmentManager().isStateSaved()) {
                // commit only schedules the transaction on the main thread, so getFragments does
                // not reflect it right after this call.
                transaction.commit();
                return;
            } else {
                transaction.commitAllowingStateLoss();
                return;
            }
        }
    }


    public BaseBindingActivity()
    {
        // The lambda passes each result, together with this activity, to dispatchActivityResult,
        // which fans it out to resultCallbacks.
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = registerForActivityResult(new contract.StartActivityForResult(), (result) -> dispatchActivityResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            }));
        this.activityLauncher = launcher;
        this.resultCallbacks = new ArrayList();
        this.permissionCallbacks = new ArrayList();
        this.navigator = new FragmentNavigator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: the binding must exist before setContentView and getBinding, and
        // initViews must come last.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        // Registered here, still before STARTED, which the androidx result API accepts; results go
        // to dispatchPermissionResult.
        androidx.activity.result.ActivityResultLauncher<String[]> launcher = registerForActivityResult(new contract.RequestMultiplePermissions(), (result) -> dispatchPermissionResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, StringDecoder.decode(new byte[] {
        }, new byte[]{
                    })); this.permissionLauncher = launcher;
        // createBinding runs only after super.onCreate and the ImmersionBar setup; setBinding then
        // rejects a null result.
        setBinding(createBinding());
        setContentView(getBinding().getRoot());
        WindowInsetsHelper helper = WindowInsetsHelper.INSTANCE;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            }));
        // Insets are applied to the root once it is the content view.
        helper.apply(root);
        // Comes last, so subclasses can use getBinding with the content view set and insets
        // applied.
        initViews();
    }

    @Override
    protected void onDestroy() {
        this.activityLauncher.unregister();
        androidx.activity.result.ActivityResultLauncher permissionLauncher;

        // Null only when onCreate never reached its assignment, in which case this throws
        // UninitializedPropertyAccessException.
        if ((permissionLauncher = this.permissionLauncher) == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]
            {
            }, new byte[]
                {
                })); permissionLauncher = null;
        } permissionLauncher.unregister();
        // Emptying both lists lets this activity drop its references to the registered callbacks.
        this.resultCallbacks.clear();
        this.permissionCallbacks.clear();
        // Superclass teardown runs after this class's own cleanup.
        super.onDestroy();
    }

    /**
     * Called at the end of onCreate, once the binding's root is the content view.
     */
    protected abstract void initViews();

    /**
     * Used by the launcher registered in the constructor; it calls each callback in
     * resultCallbacks with the same result, in list order. A callback that adds to or removes from
     * the list while this runs can make the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    private static void dispatchActivityResult(BaseBindingActivity activity, ActivityResult res) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            })); Iterator<ActivityResultCallback<ActivityResult>> iterator = activity.resultCallbacks.iterator(); while (iterator.hasNext())
        { ActivityResultCallback<ActivityResult> callback = iterator.next();
            callback.onActivityResult(res); }
    }

    /**
     * Same fan-out for permission results: every callback in permissionCallbacks receives the same
     * map, in list order, and with an empty list the result goes nowhere.
     */
    private static void dispatchPermissionResult(BaseBindingActivity activity, Map<String, Boolean> res) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            })); Iterator<ActivityResultCallback<Map<String, Boolean>>> iterator = activity.permissionCallbacks.iterator(); while (iterator.hasNext())
        { ActivityResultCallback<Map<String, Boolean>> callback = iterator.next();
            callback.onActivityResult(res); }
    }
}
