/*
 * Clears the cache through CacheInfo, then reports whether any cache remains and its new size as a
 * Pair, for ClearCacheTask to run on the IO dispatcher. Both reads come after clearCache, so they
 * describe the state after clearing. It finishes in one step at label 0.
 */
package app.settings2;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import cache.CacheInfo;

import codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.jvm.internal.SuspendLambda;

final class CacheStatsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final Context context;

    CacheStatsLoader(Context context, Continuation<? super CacheStatsLoader> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(result);
        CacheInfo cacheInfo = CacheInfo.INSTANCE;
        cacheInfo.clearCache(this.context);
        // Reading hasCache and the size after clearCache means the Pair reflects what the clear
        // left behind, not the earlier state.
        Boolean hasCache = Boxing.boxBoolean(cacheInfo.hasCache(this.context));
        return TuplesKt.to(hasCache, Boxing.boxLong(cacheInfo.getCacheSize(this.context)));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CacheStatsLoader(this.context, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The untyped Function2 entry point casts its arguments and delegates to the typed
        // overload below.
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Pair<Boolean, Long>> completion) {
        // A fresh instance is created for each call and run at once with Unit as its starting
        // input.
        return ((CacheStatsLoader) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
