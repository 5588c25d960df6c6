package app.bookmarks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import config.Settings;

import model.CityInfo;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.functional.Result;

import codec.StringDecoder;

import app.weather3.WeatherClient;

/** Loads the data of one city; a failure yields null for that city, the others keep loading. */
final class BookmarkListActivity$RefreshTask$CollectItemsTask$LoadItemTask
        extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Pair<String, Settings>>, Object> {
    final CityInfo entry;
    private Object holder;
    int state;

    BookmarkListActivity$RefreshTask$CollectItemsTask$LoadItemTask(CityInfo entry, Continuation cont) {
        super(2, cont);
        this.entry = entry;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        BookmarkListActivity$RefreshTask$CollectItemsTask$LoadItemTask task =
                new BookmarkListActivity$RefreshTask$CollectItemsTask$LoadItemTask(entry, (Continuation<? super BookmarkListActivity$RefreshTask$CollectItemsTask$LoadItemTask>)completion);
        task.holder = value;
        return (Continuation<Unit>)(Continuation)task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String id;
        Object fetchResult = null;
        Throwable failure = null;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope)holder;
                id = entry.getId();
                CityInfo city = entry;
                try {
                    Result.Companion companion = Result.Companion;
                    WeatherClient client = WeatherClient.INSTANCE;
                    holder = id;
                    state = 1;
                    Object headerResult = client.fetchHeader(city, this);
                    if (headerResult == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    result = headerResult;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            case 1:
                id = (String)holder;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            default:
                throw new IllegalStateException(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
        }
        if (failure == null) {
            try {
                fetchResult = Result.success((Settings)result);
            } catch (Throwable t) {
                failure = t;
            }
        }
        if (failure != null) {
            Result.Companion companion = Result.Companion;
            fetchResult = Result.success(app.functional.ResultKt.failure(failure));
        }
        return TuplesKt.to(
                id, Result.isFailure(fetchResult) ? null : fetchResult
        );
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Settings>> completion) {
        return ((BookmarkListActivity$RefreshTask$CollectItemsTask$LoadItemTask)(Object)create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
