/*
 * Shows one web page in an activity with an optional title bar, a loading indicator and an error
 * view. Callers go through Companion.start or Companion.launch, which reject a blank URL with a
 * toast and otherwise start the activity with a URL, a title and a hide flag as intent extras.
 * onCreate inflates the view binding, stores it in the binding field and calls initView, which
 * reads the extras, configures the WebView and loads the URL. The WebViewClient set in initView
 * then switches visibility among webView, loadingView and errorView as pages start, finish or
 * fail, reaching private members through the static access helpers.
 */
package web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import databinding.WebActivityBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import codec.StringDecoder;

public final class WebViewActivity extends AppCompatActivity {
    /**
     * Intent extra keys read in initView; their strings come from StringDecoder when the class is
     * initialized.
     */
    private static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_HIDE_TITLE_BAR = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Single instance holding the static entry points that build and start the launching intent.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned once in onCreate before initView runs; every read below checks it for null and
     * throws UninitializedPropertyAccessException through Intrinsics if it is still unset.
     */
    private WebActivityBinding binding;

    /**
     * Static accessor that lets the anonymous WebViewClient in initView read the private binding;
     * it returns the field as it is, including null.
     */
    public static final WebActivityBinding accessBinding(WebViewActivity webViewActivity) {
        return webViewActivity.binding;
    }

    /**
     * Static bridge so the WebViewClient's onReceivedError can reach the private showError.
     */
    public static final void accessShowError(WebViewActivity webViewActivity) {
        webViewActivity.showError();
    }

    /**
     * Sets up the status and navigation bars, checks the URL extra, fills the title bar,
     * configures the WebView and starts loading, in that order.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private final void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
                .navigationBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .navigationBarDarkIcon(true).init();
        String pageUrl = getIntent().getStringExtra(EXTRA_URL);
        // A missing URL extra becomes an empty string, so a null URL takes the same
        // toast-and-finish path as a blank one.
        if (pageUrl == null) {
            pageUrl = "";
        }
        // isBlank treats empty and whitespace-only values, such as three spaces, as missing; the
        // return after finish keeps the rest of setup from running on a closing activity.
        if (StringsKt.isBlank(pageUrl)) {
            Toast.makeText((Context) this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title shows as empty text rather than failing.
        if (title == null) {
            title = "";
        }
        WebActivityBinding webActivityBinding = this.binding;
        // Message passed to the uninitialized-property exception, decoded once and reused by each
        // binding check below.
        String bindingName = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (webActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding = null;
        }
        webActivityBinding.titleText.setText(title);
        WebActivityBinding webActivityBinding2 = this.binding;
        if (webActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding2 = null;
        }
        webActivityBinding2.backButton.setOnClickListener(view -> onBackClicked(this, view));
        // The hide flag defaults to false, so the title bar stays visible unless the intent asks
        // otherwise; GONE also removes the space it took in the layout.
        if (getIntent().getBooleanExtra(EXTRA_HIDE_TITLE_BAR, false)) {
            WebActivityBinding webActivityBinding3 = this.binding;
            if (webActivityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                webActivityBinding3 = null;
            }
            webActivityBinding3.titleBar.setVisibility(View.GONE);
        }
        WebActivityBinding webActivityBinding4 = this.binding;
        if (webActivityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding4 = null;
        }
        // These settings are applied before loadUrl, so the first page load already runs with
        // them.
        webActivityBinding4.webView.getSettings().setJavaScriptEnabled(true);
        WebActivityBinding webActivityBinding5 = this.binding;
        if (webActivityBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding5 = null;
        }
        webActivityBinding5.webView.getSettings().setDomStorageEnabled(true);
        WebActivityBinding webActivityBinding6 = this.binding;
        if (webActivityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding6 = null;
        }
        webActivityBinding6.webView.getSettings().setAllowContentAccess(true);
        WebActivityBinding webActivityBinding7 = this.binding;
        if (webActivityBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding7 = null;
        }
        webActivityBinding7.webView.getSettings().setAllowFileAccess(true);
        WebActivityBinding webActivityBinding8 = this.binding;
        if (webActivityBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding8 = null;
        }
        // LOAD_NO_CACHE makes every load fetch from the network instead of using the HTTP cache.
        webActivityBinding8.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebActivityBinding webActivityBinding9 = this.binding;
        if (webActivityBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding9 = null;
        }
        webActivityBinding9.webView.setBackgroundColor(Color.WHITE);
        WebActivityBinding webActivityBinding10 = this.binding;
        if (webActivityBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding10 = null;
        }
        // The client drives the three-view state: a page start shows webView and the loading
        // indicator, a finish hides the indicator, and a main-frame error switches to errorView.
        webActivityBinding10.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebActivityBinding pageBinding = WebViewActivity.accessBinding(WebViewActivity.this);
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pageBinding = null;
                }
                pageBinding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebActivityBinding pageBinding = WebViewActivity.accessBinding(WebViewActivity.this);
                WebActivityBinding checkedBinding = null;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pageBinding = null;
                }
                // webView and errorView are reset on every page start, so a new load after
                // showError makes the page visible again.
                pageBinding.webView.setVisibility(View.VISIBLE);
                WebActivityBinding pageBinding2 = WebViewActivity.accessBinding(WebViewActivity.this);
                if (pageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pageBinding2 = null;
                }
                pageBinding2.errorView.setVisibility(View.GONE);
                WebActivityBinding pageBinding3 = WebViewActivity.accessBinding(WebViewActivity.this);
                if (pageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkedBinding = pageBinding3;
                }
                // checkedBinding is assigned the current binding in the else branch; the null
                // branch throws instead.
                checkedBinding.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only failures of the main frame (or unknown requests) show the error view
                if (request == null || request.isForMainFrame()) {
                    WebViewActivity.accessShowError(WebViewActivity.this);
                }
            }
        });
        WebActivityBinding webActivityBinding11 = this.binding;
        if (webActivityBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding11 = null;
        }
        // The initial state is set before loadUrl, since the client callbacks arrive only after
        // loading has begun.
        webActivityBinding11.loadingView.setVisibility(View.VISIBLE);
        WebActivityBinding webActivityBinding12 = this.binding;
        if (webActivityBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding12 = null;
        }
        webActivityBinding12.errorView.setVisibility(View.GONE);
        WebActivityBinding webActivityBinding13 = this.binding;
        if (webActivityBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            webActivityBinding13 = null;
        }
        // pageUrl is passed as given from the extra; it has only been checked for being blank.
        webActivityBinding13.webView.loadUrl(pageUrl);
    }

    /**
     * Back-button handler: the parameter check throws on a null activity, then finish closes the
     * screen without stepping back through WebView history.
     */
    private static final void onBackClicked(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webViewActivity.finish();
    }

    /**
     * Hides the loading indicator and the page so errorView is the only one of the three shown;
     * onPageStarted undoes this on the next load.
     */
    private final void showError() {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        WebActivityBinding webActivityBinding = this.binding;
        WebActivityBinding webActivityBinding2 = null;
        if (webActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            webActivityBinding = null;
        }
        webActivityBinding.loadingView.setVisibility(View.GONE);
        WebActivityBinding webActivityBinding3 = this.binding;
        if (webActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            webActivityBinding3 = null;
        }
        webActivityBinding3.webView.setVisibility(View.GONE);
        WebActivityBinding webActivityBinding4 = this.binding;
        if (webActivityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
        } else {
            webActivityBinding2 = webActivityBinding4;
        }
        // webActivityBinding2 holds the checked binding here, since the null branch above throws.
        webActivityBinding2.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebActivityBinding inflated = WebActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The binding must be stored before initView, because every view access there reads
        // this.binding.
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            inflated = null;
        }
        setContentView(inflated.getRoot());
        initView();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Shorthand for launch with the title bar left visible; each of the three parameters is
         * checked first and a null one throws.
         */
        public final void start(Context context, String str, String str2) {
            String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNullParameter(context, str3);
            String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNullParameter(str, str4);
            String str5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNullParameter(str2, str5);
            launch(context, str, str2, false);
        }

        /**
         * Checks that no argument is null, then stops on a blank URL with a toast shown on the
         * caller's context and starts nothing.
         */
        public final void launch(Context context, String str, String str2, boolean z) {
            String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNullParameter(context, str3);
            String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNullParameter(str, str4);
            String str5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNullParameter(str2, str5);
            if (StringsKt.isBlank(str)) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            // Explicit intent for WebViewActivity carrying the URL, the title and the hide flag as
            // extras, started from the given context.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
            context.startActivity(intent);
        }
    }
}
