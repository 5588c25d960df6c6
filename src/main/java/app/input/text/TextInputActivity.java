/*
 * Screen that collects two pieces of text, stores them trimmed in private shared preferences, and
 * closes itself. createBinding inflates the layout and initViews styles the system bars and wires
 * the cancel button, the save button and a live length counter for the first field. Cancel closes
 * the screen without writing anything. Save goes through saveText, which rejects a blank first
 * value with a toast and otherwise writes both values, shows a confirmation toast and closes.
 */
package app.input.text;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;
import android.content.Context;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityTextInputBinding;
import kotlin.text.StringsKt;
import ui.base.BaseBindingActivity;
import codec.StringDecoder;

public final class TextInputActivity extends BaseBindingActivity<ActivityTextInputBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Preference file name and the two keys that saveText writes to; changing any of them leaves
     * values saved earlier under the old names unread by this code.
     */
    private static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FIRST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECOND_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected ActivityTextInputBinding createBinding() {
        ActivityTextInputBinding binding = ActivityTextInputBinding.inflate(getLayoutInflater());
        // Throws straight away if inflate returned null, so later getBinding calls work on a real
        // binding.
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent with dark text and sets the navigation bar colour with
        // dark icons; nothing takes effect until init runs.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .navigationBarDarkIcon(true)
            .init();
        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onCancelClick(TextInputActivity.this, v);
            }
        });
        getBinding().firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw, untrimmed text, so "  ab " shows 5 even though saving would
                // store "ab"; a null sequence counts as 0.
                getBinding().counterText.setText((s != null ? s.length() : 0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getBinding().saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onSaveClick(TextInputActivity.this, v);
            }
        });
    }

    private static final void onCancelClick(TextInputActivity activity, View view) {
        // Kotlin null guard; the listeners always pass TextInputActivity.this, so it passes.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    private static final void onSaveClick(TextInputActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.saveText();
    }

    // Stores both trimmed inputs; the first one must not be blank.
    private final void saveText() {
        Editable text = getBinding().firstEditText.getText();
        String second = null;
        String editable;
        String first;
        // getText can return null; first is then null and becomes "" just below.
        if (text != null && (editable = text.toString()) != null) {
            first = StringsKt.trim(editable).toString();
        } else {
            first = null;
        }
        String empty = "";
        if (first == null) {
            first = "";
        }
        // Text of only spaces, such as "   ", trims to "" and lands here; nothing is written and
        // the screen stays open.
        if (StringsKt.isBlank(first)) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // The editor is opened only after the check passes; putString just stages the value until
        // apply runs.
        SharedPreferences.Editor edit = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(FIRST_KEY, first);
        String key = SECOND_KEY;
        Editable text2 = getBinding().secondEditText.getText();
        if (text2 != null) {
            String editable2 = text2.toString();
            if (editable2 != null) {
                second = StringsKt.trim(editable2).toString();
            }
        }
        // A missing second field is stored as "", never null; apply writes in the background, so
        // finish below does not wait for the disk.
        edit.putString(key, second != null ? second : empty).apply();
        Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        finish();
    }
}
