/*
 * Shows a full-window, non-cancelable confirmation dialog and reports the user's choice to a
 * callback. The layout binding is built lazily when onCreate first asks for it. onCreate then sets
 * up the window and wires the two buttons. The positive button sets confirmed before dismissing,
 * and every dismiss passes the current confirmed value to the callback, so the negative button
 * reports false.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.functional.Lazy;
import app.functional.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.ConfirmBinding;

import codec.StringDecoder;

/**
 * A simple dialog that asks the user for confirmation.
 */
public final class ConfirmDialog extends Dialog {
    private final Function1<Boolean, Unit> callback;
    private final Lazy<ConfirmBinding> binding;
    /**
     * Starts false and is set only by the positive button, so any other dismissal reports false.
     */
    private boolean confirmed;

    public ConfirmDialog(Context context, Function1<? super Boolean, Unit> callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.callback = (Function1<Boolean, Unit>) callback;
        class BindingInitializer extends Lambda<ConfirmBinding> implements Function0<ConfirmBinding> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final ConfirmBinding invoke() {
                return ConfirmBinding.inflate(getLayoutInflater());
            }
        }
        // Inflation is deferred until getBinding is first called, which onCreate does, so the
        // dialog's layout inflater is used only after the dialog has been created.
        this.binding = LazyKt.lazy(new BindingInitializer());
    }

    private ConfirmBinding getBinding() {
        return binding.getValue();
    }

    private static final void onNegativeClick(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    private static final void onPositiveClick(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Must be set before dismiss, because dismiss reads this flag when it invokes the
        // callback.
        dialog.confirmed = true;
        dialog.dismiss();
    }

    @Override
    public void dismiss() {
        // The callback runs after the window is dismissed and receives whatever confirmed holds at
        // that moment.
        super.dismiss();
        callback.invoke(confirmed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // With outside touches and cancel both turned off, back presses and taps outside don't
        // close the dialog, so the result comes from one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background and zero decor padding let the layout's own root
            // fill the window edge to edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = 17;
            attributes.width = -1;
            attributes.height = -1;
            // The area behind the dialog is dimmed by 0.55, which takes effect only because
            // FLAG_DIM_BEHIND is added below.
            attributes.dimAmount = 0.55f;
            window.setAttributes(attributes);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ConfirmDialog dialog = this;
        getBinding().negative.setOnClickListener(
                view -> onNegativeClick(dialog, view)
        );
        getBinding().positive.setOnClickListener(
                view -> onPositiveClick(dialog, view)
        );
    }
}
