/*
 * Computes the current cache size through CacheInfo and returns it boxed as a Long, as a suspend
 * block that RefreshSizeTask runs with withContext on the IO dispatcher. It has no suspension
 * point, so it finishes in one step at label 0.
 */
package app.settings2;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import cache.CacheInfo;

import codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.jvm.internal.SuspendLambda;

final class CacheSizeLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Long>, Object> {
    int label;
    final Context context;

    CacheSizeLoader(Context context, Continuation<? super CacheSizeLoader> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // With no suspension point the state machine never moves past label 0, so any other label
        // is an invalid resumption.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(result);
        return Boxing.boxLong(CacheInfo.INSTANCE.getCacheSize(this.context));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CacheSizeLoader(this.context, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Long> completion) {
        return ((CacheSizeLoader) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
