/*
 * Suspend body that loads the settings for one city through WeatherClient.fetchHeader and returns
 * a Pair of the city id and the result; ResultCollector starts one instance per async.
 * invokeSuspend runs as a two-state machine: state 0 starts the fetch and may suspend, and state 1
 * resumes with the fetched value. Errors thrown by fetchHeader, or carried into the resume, are
 * caught and turned into a failed outcome, so one bad city does not fail the whole collection.
 */
package app.picker;

import app.weather3.WeatherClient;

import kotlin.jvm.functions.Function2;

import codec.StringDecoder;

import config.Settings;

import kotlinx.coroutines.CoroutineScope;

import model.CityInfo;

import app.functional.Pair;
import app.functional.Result;
import app.functional.ResultKt;
import app.functional.TuplesKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ItemFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Pair<String, Settings>>, Object> {
    final CityInfo item;
    int state;
    /**
     * Holds the CoroutineScope passed to create, then is reused to keep the city id across the
     * suspension.
     */
    private Object scope;
    ItemFetcher(CityInfo item, Continuation<? super ItemFetcher> completion) {
        super(2, (Continuation) completion);
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invoke builds a fresh copy, so the state machine starts at state 0.
        ItemFetcher fetcher = new ItemFetcher(this.item, (Continuation) completion);
        fetcher.scope = value;
        return (Continuation<Unit>) (Continuation) fetcher;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Settings>> completion) {
        return ((ItemFetcher) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
    // Pairs the item id with its settings, or with null when loading failed.
    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.state;
        String id;
        Object outcome;
        done: {
            Throwable error;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    // Resumed after fetchHeader suspended: the id comes back from the reused scope
                    // field, and throwOnFailure rethrows any error carried in result so that the
                    // catch records it.
                    id = (String) this.scope;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    id = this.item.getId();
                    CityInfo cityInfo = this.item;
                    try {
                        WeatherClient client = WeatherClient.INSTANCE;
                        // The id and state 1 are stored before the call because fetchHeader may
                        // suspend and later re-enter this method in state 1.
                        this.scope = id;
                        this.state = 1;
                        Object loaded = client.fetchHeader(cityInfo, this);
                        if (loaded == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        result = loaded;
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                try {
                    outcome = Result.success((Settings) result);
                    break done;
                } catch (Throwable th) {
                    error = th;
                }
            }
            // A caught error becomes a failed outcome, which the return line turns into a null
            // second element; for example, an exception while loading city x yields (x, null).
            outcome = Result.success(ResultKt.failure(error));
        }
        return TuplesKt.to(id, Result.isFailure(outcome) ? null : outcome);
    }
}
