package app.bookmarks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import config.Settings;

import listitem.BookmarkRowBinding;

import model.CityInfo;

import kotlin.Unit;
import kotlin.ResultKt;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import codec.StringDecoder;

/** Loads the data of all listed cities and updates the header and the rows with it. */
final class BookmarkListActivity$RefreshTask extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final int generation;
    final BookmarkListActivity activity;
    final CityInfo current;
    final List<CityInfo> list;
    int state;

    BookmarkListActivity$RefreshTask(
            int generation,
            BookmarkListActivity activity,
            CityInfo current,
            List<CityInfo> list,
            Continuation<? super BookmarkListActivity$RefreshTask> continuation
    ) {
        super(2, (Continuation)continuation);
        this.generation = generation;
        this.activity = activity;
        this.current = current;
        this.list = list;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)new BookmarkListActivity$RefreshTask(
                generation, activity, current, list, (Continuation<? super BookmarkListActivity$RefreshTask>)completion
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                state = 1;
                result = CoroutineScopeKt.coroutineScope(
                        new BookmarkListActivity$RefreshTask$CollectItemsTask(list, null), this
                );
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
        }
        Map itemsMap = (Map)result;

        if (generation != BookmarkListActivity.getGeneration(activity)) {
            return Unit.INSTANCE; // Carga obsoleta: hubo una recarga posterior u onDestroy
        }

        // Actualizar cabecera
        BookmarkListActivity.updateDetail(
                activity,
                (Settings)itemsMap.get(current.getId())
        );

        // Actualizar filas secundarias
        Iterable drop = CollectionsKt.drop(list, 1);
        BookmarkListActivity owner = activity;
        for (Object itemObj : drop) {
            CityInfo item = (CityInfo)itemObj;
            BookmarkRowBinding row = BookmarkListActivity.getItems(owner).get(
                    item.getId()
            );
            if (row != null) {
                BookmarkListActivity.updateRow(
                        owner,
                        row,
                        (Settings)itemsMap.get(item.getId())
                );
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BookmarkListActivity$RefreshTask)(Object)create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
