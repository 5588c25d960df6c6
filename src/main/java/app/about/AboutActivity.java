/*
 * Shows an about screen: setup styles the system bars, makes the close button finish the activity,
 * and fills in the app icon, name, version and developer texts. It also makes the feedback text
 * start an activity for linkUri. Icon loading and link launching are wrapped in a Result, so a
 * failure gives a null icon or a short toast instead of an exception escaping.
 */
package app.about;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import appinfo.AppInfoProvider;
import ui.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import databinding.AboutBinding;
import app.functional.Result;
import app.functional.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import codec.StringDecoder;

public final class AboutActivity extends BaseBindingActivity<AboutBinding> {
    @Deprecated
    public static final String linkUri = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final Companion companion = new Companion(null);

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static helper called by the close button's listener; it checks that the activity is non-null
     * and then finishes it.
     */
    private static final void closeOnClick(AboutActivity aboutActivity, View view) {
        Intrinsics.checkNotNullParameter(aboutActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        aboutActivity.finish();
    }

    /**
     * Tries to start an activity for linkUri using the decoded action. Any Throwable from
     * startActivity, such as the well-known ActivityNotFoundException when nothing handles the
     * intent, is caught and stored as a failed Result instead of propagating.
     */
    private static final void sendFeedback(AboutActivity aboutActivity, View view) {
        Object result;
        Intrinsics.checkNotNullParameter(aboutActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Result.Companion resultCompanion = Result.Companion;
            aboutActivity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(linkUri)));
            result = Result.success(Unit.INSTANCE);
        } catch (Throwable throwable) {
            Result.Companion resultCompanion = Result.Companion;
            result = Result.success(ResultKt.failure(throwable));
        }
        // Tell the user when no activity could open the link
        if (Result.exceptionOrNull(result) != null) {
            Toast.makeText(aboutActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the app's icon from the package manager, or null when loadIcon throws. Passing null
     * to setImageDrawable clears the image instead of crashing initViews.
     */
    private final Drawable loadAppIcon() {
        Object result;
        try {
            Result.Companion resultCompanion = Result.Companion;
            result = Result.success(getApplicationInfo().loadIcon(getPackageManager()));
        } catch (Throwable throwable) {
            Result.Companion resultCompanion = Result.Companion;
            result = Result.success(ResultKt.failure(throwable));
        }
        // A failed Result is swapped for null, so the cast below yields a Drawable or null and
        // never the wrapped failure.
        if (Result.isFailure(result)) {
            result = null;
        }
        return (Drawable) result;
    }

    @Override
    protected AboutBinding createBinding() {
        AboutBinding binding = AboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }

    @Override
    protected void initViews() {
        // Applies a transparent status bar with dark font and a decoded navigation bar colour with
        // dark icons.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(StringDecoder.decode(new byte[]{}, new byte[]{})).navigationBarDarkIcon(true).init();
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutActivity.closeOnClick(AboutActivity.this, view);
            }
        });
        getBinding().iconView.setImageDrawable(loadAppIcon());
        AppInfoProvider appInfoProvider = AppInfoProvider.INSTANCE;
        String appName = appInfoProvider.appName(this);
        // If the app name or the developer is null, setup ends with a NullPointerException after
        // the icon and close button are already set. The texts and the feedback listener are
        // applied only when both values are present.
        if (appName != null) {
            String trimmedName = StringsKt.trim(appName).toString();
            // A name that is empty after trimming is replaced by a decoded default.
            if (StringsKt.isBlank(trimmedName)) {
                trimmedName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String versionName = appInfoProvider.versionName(this);
            String developer = appInfoProvider.developer(this);
            if (developer != null) {
                String trimmedDeveloper = StringsKt.trim(developer).toString();
                getBinding().nameText.setText(trimmedName);
                TextView textView = getBinding().versionText;
                // Shows a decoded prefix followed by the version name, or a decoded fallback when
                // the version name is blank. The version name is not trimmed, but a name made only
                // of spaces still counts as blank.
                textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (StringsKt.isBlank(versionName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : versionName));
                // If the trimmed developer is blank, only decoded text is shown. Otherwise a
                // decoded prefix is joined to the trimmed developer, so " X " is shown as the
                // prefix followed by "X".
                getBinding().feedbackText.setText(StringsKt.isBlank(trimmedDeveloper) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) + trimmedDeveloper);
                getBinding().feedbackText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AboutActivity.sendFeedback(AboutActivity.this, view);
                    }
                });
                return;
            }
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
