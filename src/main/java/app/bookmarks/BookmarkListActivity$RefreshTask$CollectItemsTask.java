package app.bookmarks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import config.Settings;

import model.CityInfo;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import codec.StringDecoder;

/** Loads all cities in parallel and collects their data by city id. */
final class BookmarkListActivity$RefreshTask$CollectItemsTask
        extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Map<String, Settings>>, Object> {
    final List<CityInfo> list;
    Object iterator;
    private Object scopeOrResults;
    Object results;
    int state;

    BookmarkListActivity$RefreshTask$CollectItemsTask(List<CityInfo> list, Continuation cont) {
        super(2, cont);
        this.list = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        BookmarkListActivity$RefreshTask$CollectItemsTask task = new BookmarkListActivity$RefreshTask$CollectItemsTask(list, (Continuation)completion);
        task.scopeOrResults = value;
        return (Continuation<Unit>)(Continuation)task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator;
        Collection collection;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope)scopeOrResults;
                Iterable deferredIterable = list;
                List deferredList = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(deferredIterable, 10)
                );
                for (CityInfo city : (Iterable<CityInfo>)deferredIterable) {
                    deferredList.add(
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarkListActivity$RefreshTask$CollectItemsTask$LoadItemTask(city, (Continuation)null))
                    );
                }
                collection = (Collection)(new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(deferredList, 10)
                ));
                iterator = deferredList.iterator();
                break;
            case 1:
                Collection pending = (Collection)results;
                iterator = (Iterator)this.iterator;
                collection = (Collection)scopeOrResults;
                ResultKt.throwOnFailure(result);
                pending.add((Pair)result);
                break;
            default:
                throw new IllegalStateException(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
        }

        while (iterator.hasNext()) {
            Deferred deferred = (Deferred)iterator.next();
            scopeOrResults = collection;
            this.iterator = iterator;
            results = collection;
            state = 1;
            Object awaitResult = deferred.await(this);
            if (awaitResult == coroutineSuspended) {
                return coroutineSuspended;
            }
            collection.add((Pair)awaitResult);
        }
        return MapsKt.toMap((List)collection);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, Settings>> completion) {
        return ((BookmarkListActivity$RefreshTask$CollectItemsTask)(Object)create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
