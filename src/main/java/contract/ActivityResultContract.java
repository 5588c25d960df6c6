/*
 * Redeclares the result-contract base with abstract intent creation and result parsing, and a
 * default synchronous check that returns null, so every launch goes ahead unless a subclass
 * answers early.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> extends androidx.activity.result.contract.ActivityResultContract<I, O> {

    public abstract Intent createIntent(Context context, I input);

    /**
     * Rejects a null context, then returns null, meaning no shortcut result; subclasses override
     * this to answer without launching.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

}
