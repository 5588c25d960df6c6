/*
 * Returns WeatherClient.buildLocation for the city in a single step with no suspension and no
 * catch, so any exception from the build reaches the caller unchanged.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import config.Settings;

import kotlinx.coroutines.CoroutineScope;

import model.CityInfo;

import app.functional.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import codec.StringDecoder;

final class FetchFirstContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Settings>, Object> {
    int label;
    final CityInfo city;

    FetchFirstContinuation(CityInfo city, Continuation<? super FetchFirstContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.city = city;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchFirstContinuation(this.city, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid because nothing here suspends; any other label throws
        // IllegalStateException.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Rethrows if the value the coroutine was started with is a failure.
        ResultKt.throwOnFailure(obj);
        return WeatherClient.buildLocation(WeatherClient.INSTANCE, this.city);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Settings> continuation) {
        // Creates a fresh instance bound to the given continuation and runs it with Unit.
        return ((FetchFirstContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
