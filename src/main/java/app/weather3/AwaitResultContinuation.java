/*
 * Runs one possibly suspending fetch for a city as a coroutine body. invoke builds a fresh copy
 * bound to the caller's continuation and starts it with Unit, then invokeSuspend calls
 * WeatherClient.fetchItems. The label field records the resume point: 0 on first entry, 1 once the
 * fetch has started. If fetchItems suspends, the suspended marker is returned, and the later
 * resume hands the fetch result back in as obj, which is returned unchanged.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import model.CityInfo;

import app.functional.ResultKt;
import kotlin.Unit;

import app.settings3.Settings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import codec.StringDecoder;

final class AwaitResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final CityInfo city;

    AwaitResultContinuation(CityInfo city, Continuation<? super AwaitResultContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.city = city;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AwaitResultContinuation(this.city, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // Any label other than 0 or 1 is an invalid resume and throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // On resume, a failed fetch result is rethrown here; otherwise obj already is the
            // fetched value.
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        ResultKt.throwOnFailure(obj);
        WeatherClient weatherClient = WeatherClient.INSTANCE;
        CityInfo cityInfo = this.city;
        // The label is set before the call so that a resume after suspension takes the label 1
        // branch instead of fetching again.
        this.label = 1;
        Object fetchItems = weatherClient.fetchItems(cityInfo, this);
        if (fetchItems == coroutineSuspended) {
            return coroutineSuspended;
        }
        return fetchItems;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<Settings>> continuation) {
        return ((AwaitResultContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
