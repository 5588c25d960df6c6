/*
 * Holds the web screen's root LinearLayout and its six required children: a title bar, a back
 * button, a title label, the WebView, and views for loading and for errors. inflate builds the
 * layout with no parent and passes its root to bind. bind searches for each child by id in a fixed
 * order and stops at the first one that is absent, so a binding that is returned always has every
 * field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/** Binds the views of R.layout.activity_web. */
public final class WebActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View titleBar;
    public final View backButton;
    public final TextView titleText;
    public final WebView webView;
    public final View loadingView;
    public final View errorView;

    private WebActivityBinding(LinearLayout rootView, View titleBar, View backButton, TextView titleText, WebView webView, View loadingView, View errorView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the root detached, for the
        // caller to attach.
        return bind(inflater.inflate(R.layout.activity_web, null, false));
    }

    public static WebActivityBinding bind(View rootView) {
        // id is reassigned before each lookup, so when one fails, id still holds that view's id
        // and the exception names it. For example, a layout without loadingView reports that
        // resource name, and errorView is never searched.
        int id = R.id.titleBar;
        View titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.backButton;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        id = R.id.loadingView;
                        View loadingView = ViewBindings.findChildViewById(rootView, id);
                        if (loadingView != null) {
                            id = R.id.errorView;
                            View errorView = ViewBindings.findChildViewById(rootView, id);
                            if (errorView != null) {
                                // The cast requires the layout's root to be a LinearLayout;
                                // another root type throws ClassCastException here.
                                return new WebActivityBinding((LinearLayout) rootView, titleBar, backButton, titleText, webView, loadingView, errorView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
