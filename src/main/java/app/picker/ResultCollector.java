/*
 * Suspend body that SearchJob runs under coroutineScope; it loads the settings for every city in a
 * list and returns them as a map keyed by city id. It first starts one async ItemFetcher per city
 * in the given scope, then awaits the Deferreds in list order and collects each Pair before
 * building the map. Because coroutineScope waits for its children, the caller resumes only after
 * every fetch has finished, and cancelling the caller cancels the fetches.
 */
package app.picker;

import kotlin.jvm.functions.Function2;

import codec.StringDecoder;

import config.Settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import model.CityInfo;

import app.functional.Pair;
import app.functional.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import s4.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ResultCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, Settings>>, Object> {
    final List<CityInfo> items;
    int state;
    private Object scope;
    /**
     * iterator and results keep the await loop's position and its partial list while suspended;
     * scope is reused to hold the same list.
     */
    Object iterator;
    Object results;
    ResultCollector(List<CityInfo> items, Continuation<? super ResultCollector> completion) {
        super(2, (Continuation) completion);
        this.items = items;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ResultCollector collector = new ResultCollector(this.items, (Continuation) completion);
        collector.scope = value;
        return (Continuation<Unit>) (Continuation) collector;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, Settings>> completion) {
        return ((ResultCollector) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
    // Loads the settings of all items in parallel and maps them by item id.
    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator it;
        Collection list;
        int state = this.state;
        // Resumed after an await suspended: this restores the loop, stores the awaited pair and
        // continues with the next Deferred.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            Collection resultsList = (Collection) this.results;
            it = (Iterator) this.iterator;
            list = (Collection) this.scope;
            ResultKt.throwOnFailure(result);
            resultsList.add((Pair) result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Iterable<CityInfo> cityInfos = this.items;
            List collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(cityInfos, 10));
            for (CityInfo cityInfo : cityInfos) {
                // async with the default start schedules each fetch right away, before any await
                // runs.
                collection.add(BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemFetcher(cityInfo, null)));
            }
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
            it = collection.iterator();
        }
        // Awaiting in list order only fixes the order of the pairs; every load has already been
        // started by this point.
        while (it.hasNext()) {
            Deferred deferred = (Deferred) it.next();
            this.scope = list;
            this.iterator = it;
            this.results = list;
            this.state = 1;
            Object await = deferred.await(this);
            if (await == coroutineSuspended) {
                return coroutineSuspended;
            }
            list.add((Pair) await);
        }
        // An empty item list skips the loop and yields an empty map.
        return MapsKt.toMap((List) list);
    }
}
