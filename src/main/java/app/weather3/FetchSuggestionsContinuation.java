/*
 * Loads the Warning list for a city by passing its code to WeatherClient.parseAlerts, in one step
 * with no suspension. A failure other than cancellation is swallowed and replaced by an empty
 * list, so callers get a list and never an exception from the parse.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

import model.CityInfo;

import app.functional.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import codec.StringDecoder;

import model.Warning;

final class FetchSuggestionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final CityInfo city;

    FetchSuggestionsContinuation(CityInfo city, Continuation<? super FetchSuggestionsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.city = city;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid since nothing here suspends; any other label throws
        // IllegalStateException.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        WeatherClient weatherClient = WeatherClient.INSTANCE;
        // The fallback is prepared before the call so that the catch branch only assigns it.
        List<Warning> emptyList = CollectionsKt.emptyList();
        CityInfo cityInfo = this.city;
        try {
            // The lookup key is the city's code, not the city object.
            list = WeatherClient.parseAlerts(weatherClient, cityInfo.getCode());
        } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine stops; any other exception leaves the
            // empty list.
            throw e;
        } catch (Exception unused) {
            list = emptyList;
        }
        return list;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<Warning>> continuation) {
        // Creates a new instance for the given continuation and runs it with Unit.
        return ((FetchSuggestionsContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchSuggestionsContinuation(this.city, (Continuation) continuation);
    }
}
