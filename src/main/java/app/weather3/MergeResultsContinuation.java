/*
 * Produces the daily Settings list for a city. It first asks WeatherClient.parseDaily by the
 * city's code, and a list of at least 72 entries is returned at once. A shorter list brings in a
 * second source, the daily list of a snapshot Bundle, and the longer of the two lists wins.
 * Failures of either source other than cancellation become empty lists, so the result is always a
 * list.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

import model.CityInfo;

import app.functional.ResultKt;
import kotlin.Unit;

import app.settings3.Settings;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import codec.StringDecoder;

final class MergeResultsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final CityInfo city;

    MergeResultsContinuation(CityInfo city, Continuation<? super MergeResultsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.city = city;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MergeResultsContinuation(this.city, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            // The body never suspends, so only label 0 is valid; any other label throws
            // IllegalStateException.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        WeatherClient weatherClient = WeatherClient.INSTANCE;
        List<Settings> emptyList = CollectionsKt.emptyList();
        CityInfo cityInfo = this.city;
        try {
            list = WeatherClient.parseDaily(weatherClient, cityInfo.getCode());
        } catch (CancellationException e) {
            // Cancellation is rethrown; any other parse failure leaves an empty first list, which
            // always triggers the snapshot step.
            throw e;
        } catch (Exception unused) {
            list = emptyList;
        }
        // A list of 72 entries is returned without building a snapshot, while 71 entries go on to
        // the comparison below.
        if (list.size() >= 72) {
            return list;
        }
        WeatherClient weatherClient2 = WeatherClient.INSTANCE;
        List<Settings> emptyList2 = CollectionsKt.emptyList();
        CityInfo cityInfo2 = this.city;
        try {
            WeatherClient.Bundle buildSnapshot = WeatherClient.buildSnapshot(WeatherClient.INSTANCE, cityInfo2);
            // A null bundle or a null daily list both become an empty list on the next lines.
            List<Settings> emptyList3 = buildSnapshot != null ? buildSnapshot.getDaily() : null;
            if (emptyList3 == null) {
                emptyList3 = CollectionsKt.emptyList();
            }
            emptyList2 = emptyList3;
        } catch (CancellationException e2) {
            // Cancellation is rethrown; on any other failure emptyList2 keeps its empty default.
            throw e2;
        } catch (Exception unused2) {
        }
        // Keep whichever of the two lists has the most entries.
        List<Settings> list2 = null;
        Iterator it = CollectionsKt.listOf(list, emptyList2).iterator();
        if (it.hasNext()) {
            list2 = (List<Settings>) it.next();
            if (it.hasNext()) {
                int size = list2.size();
                do {
                    Object next = it.next();
                    int size2 = ((List) next).size();
                    // The strict comparison keeps the first list on a tie: 40 against 40 returns
                    // the parseDaily list, and 40 against 50 returns the snapshot list.
                    if (size < size2) {
                        list2 = (List<Settings>) next;
                        size = size2;
                    }
                } while (it.hasNext());
            }
        }
        List<Settings> list3 = list2;
        return list3 == null ? CollectionsKt.emptyList() : list3;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<Settings>> continuation) {
        // Creates a fresh instance for the given continuation and runs it with Unit.
        return ((MergeResultsContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
