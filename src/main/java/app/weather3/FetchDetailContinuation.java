/*
 * Builds a GroupSet for a city through WeatherClient.buildPressure in a single step, with no
 * suspension point. Any failure other than cancellation is swallowed and yields null, so callers
 * must treat null as no data.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

import model.CityInfo;

import app.functional.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import codec.StringDecoder;

import group.GroupSet;

final class FetchDetailContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super GroupSet>, Object> {
    int label;
    final CityInfo city;

    FetchDetailContinuation(CityInfo city, Continuation<? super FetchDetailContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.city = city;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GroupSet groupSet;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends, so only label 0 is valid; any other label throws
        // IllegalStateException.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        WeatherClient weatherClient = WeatherClient.INSTANCE;
        CityInfo cityInfo = this.city;
        try {
            groupSet = WeatherClient.buildPressure(WeatherClient.INSTANCE, cityInfo);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            groupSet = null;
        }
        return groupSet;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super GroupSet> continuation) {
        // Each call creates a new instance for the given continuation and runs it with Unit as the
        // start value.
        return ((FetchDetailContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchDetailContinuation(this.city, (Continuation) continuation);
    }
}
