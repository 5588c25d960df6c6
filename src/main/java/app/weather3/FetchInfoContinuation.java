/*
 * Builds a Summary for a city through WeatherClient.buildSummary in a single step, with no
 * suspension point. Any exception other than cancellation is swallowed and gives null, so callers
 * must accept null as a missing summary.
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

import summary.Summary;

final class FetchInfoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Summary>, Object> {
    int label;
    final CityInfo city;

    FetchInfoContinuation(CityInfo city, Continuation<? super FetchInfoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.city = city;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Summary summary;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid since the body never suspends; any other label throws
        // IllegalStateException.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        WeatherClient weatherClient = WeatherClient.INSTANCE;
        CityInfo cityInfo = this.city;
        try {
            summary = WeatherClient.buildSummary(WeatherClient.INSTANCE, cityInfo);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            summary = null;
        }
        return summary;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Summary> continuation) {
        // Creates a new instance for the given continuation and runs it with Unit as the start
        // value.
        return ((FetchInfoContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchInfoContinuation(this.city, (Continuation) continuation);
    }
}
