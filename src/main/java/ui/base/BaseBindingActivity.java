package ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.lifecycle.g;

import com.gyf.immersionbar.o_2;

import d5.k;

import helper.RootViewHelper;

import util.StringDecoder;

import ui.fragment.BaseBindingFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseBindingActivity<VB extends i2.a_2> extends androidx.appcompat.app.c_2 {

    protected VB binding;

    private final androidx.activity.result.c_2<Intent> activityLauncher;

    private androidx.activity.result.c_2<String[]> permissionLauncher;

    private final ArrayList<b_2<a_2>> resultCallbacks;

    private final ArrayList<b_2<Map<String, Boolean>>> permissionCallbacks;

    private final FragmentNavigator navigator;

    public boolean allowBackPress() {
        return true;
    }

    protected final VB getBinding() {
        VB vb = binding;
        if (vb != null) {
            return vb;
        }
        k.q(StringDecoder.decode(new byte[]
            {
            }, new byte[]
            {
            }));
        return null;
    }

    public final FragmentNavigator getNavigator() {
        return this.navigator;
    }

    protected abstract VB createBinding();

    @Override
    protected void attachBaseContext(Context base) {
        k.e(base, StringDecoder.decode(new byte[]
            {
            }, new byte[]
            {
            }));
        super.attachBaseContext(withNormalFontScale(base));
    }

    // Pins the font scale to 1 so the system font size does not affect layouts.
    private Context withNormalFontScale(Context c) {
        Configuration config = c.getResources().getConfiguration();
        config.fontScale = 1.0F;
        Context updatedContext = c.createConfigurationContext(config);
        k.d(updatedContext, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            }));
        return updatedContext;
    }

    protected final void setBinding(VB vb) {
        k.e(vb, StringDecoder.decode(new byte[]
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
        if (visibleFragment != null && visibleFragment instanceof BaseBindingFragment && !((BaseBindingFragment) visibleFragment).shouldAskPermission()) {
            return;
        }
        if (allowBackPress())
            super.onBackPressed();
    }

    public final class FragmentNavigator {

        public final Fragment findVisibleFragment() {
            Iterable iterable = z().q0();
            k.d(iterable, StringDecoder.decode(new byte[]
            {
            }, new byte[]
                {
                })); for (Object element : iterable)
                {
                    Fragment fragment = (Fragment) element;
                    if (fragment.b0() && !fragment.c0() && fragment.m0()) {
                        if (fragment.k0()) {
                            if (!fragment.i0())
                            { return fragment; }
                        }
                    } }
                return null;
        } public final <T extends Fragment> void showFragment(T fragment, int containerId) {
            k.e(fragment, StringDecoder.decode(new byte[]
            {
            }, new byte[]
                {
                })); u_2 transaction = z().l();
            k.d(transaction, StringDecoder.decode(new byte[]
            {
            }, new byte[]
                {
                })); Iterable fragments = z().q0();
            k.d(fragments, StringDecoder.decode(new byte[]
                {
                }, new byte[]
                    {
                    })); boolean alreadyAdded = false;
            // The fragment is added only if this instance is not yet in the container under its tag.
            if (!((fragments instanceof Collection) && ((Collection) fragments).isEmpty())) {
                for (Object element : fragments) {
                    Fragment added = (Fragment) element; if (!(k.a(added, fragment)) || !(k.a(added.T(), String.valueOf(containerId)))) {
                        continue;
                    } alreadyAdded = true; break;
                }
            } if (!alreadyAdded)
            { transaction.b(containerId, (Fragment) fragment, String.valueOf(containerId)); } Iterable iterable = z().q0();
            k.d(iterable, StringDecoder.decode(new byte[] {
            }, new byte[]{
                        })); Collection tagged = new ArrayList();
            for (Object element : iterable)
            { Fragment candidate = (Fragment) element; if (k.a(candidate.T(), String.valueOf(containerId)))
                { tagged.add(element); } } Iterable<Fragment> taggedFragments = (Iterable<Fragment>) (List) tagged; for (Fragment existing : taggedFragments) {
                // Fragments of the requested class are shown and resumed, the others in the container hidden.
                if (k.a(existing.getClass().getName(), fragment.getClass().getName()))
                { transaction.r(existing);
                    transaction.p(existing, g.c_2.RESUMED);
                } else { transaction.l(existing);
                    transaction.p(existing, g.c_2.STARTED); }
            }
            try {
                transaction.h();
                return;
            } catch (IllegalStateException e) {
                transaction.i();
                e.printStackTrace();
                return;
            }
        }
    }


    public BaseBindingActivity()
    {
        androidx.activity.result.c_2<Intent> launcher = w(new r0.c_2(), (result) -> dispatchActivityResult(this, result));
        k.d(launcher, StringDecoder.decode(new byte[]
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
        super.onCreate(savedInstanceState);
        o_2.n0(this).D();
        androidx.activity.result.c_2<String[]> launcher = w(new r0.b_2(), (result) -> dispatchPermissionResult(this, result));
        k.d(launcher, StringDecoder.decode(new byte[] {
        }, new byte[]{
                    })); this.permissionLauncher = launcher;
        setBinding(createBinding());
        setContentView(getBinding().getRoot());
        RootViewHelper helper = RootViewHelper.INSTANCE;
        View root = getBinding().getRoot();
        k.d(root, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            }));
        helper.apply(root);
        initViews();
    }

    @Override
    protected void onDestroy() {
        this.activityLauncher.c();
        androidx.activity.result.c_2 permissionLauncher;

        if ((permissionLauncher = this.permissionLauncher) == null) {
            k.q(StringDecoder.decode(new byte[]
            {
            }, new byte[]
                {
                })); permissionLauncher = null;
        } permissionLauncher.c();
        this.resultCallbacks.clear();
        this.permissionCallbacks.clear();
        super.onDestroy();
    }

    protected abstract void initViews();

    private static void dispatchActivityResult(BaseBindingActivity activity, a_2 res) {
        k.e(activity, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            })); Iterator<b_2<a_2>> iterator = activity.resultCallbacks.iterator(); while (iterator.hasNext())
        { b_2<a_2> callback = iterator.next();
            callback.a(res); }
    }

    private static void dispatchPermissionResult(BaseBindingActivity activity, Map<String, Boolean> res) {
        k.e(activity, StringDecoder.decode(new byte[]
        {
        }, new byte[]
            {
            })); Iterator<b_2<Map<String, Boolean>>> iterator = activity.permissionCallbacks.iterator(); while (iterator.hasNext())
        { b_2<Map<String, Boolean>> callback = iterator.next();
            callback.a(res); }
    }
}
