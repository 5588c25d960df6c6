/*
 * Runs as the coroutine that fetches hourly records for one city and merges them into the shared
 * store. It is a resumable state machine: label 0 starts fetchDetails and may suspend, and label 1
 * resumes with its result. Cancellation ends the body quietly, and any other exception counts as
 * an empty result. A non-empty result is written only while the store still shows the same city
 * key with no hourly records, so a stale or duplicate load never overwrites existing data.
 */
package app.daily;

import model.CityInfo;
import model.AppState;
import app.state.StateStore;
import codec.StringDecoder;
import app.weather3.WeatherClient;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

final class ForecastLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    final CityInfo city;
    /**
     * Resume point: 0 before the fetch, 1 while waiting for fetchDetails.
     */
    int label;

    ForecastLoader(CityInfo cityInfo, kotlin.coroutines.Continuation<? super ForecastLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.city = cityInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // launch calls this to build a fresh instance that carries the same city.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ForecastLoader(this.city, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((ForecastLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Loads the hourly entries for the city and stores them if the state still shows that city without entries.
    @Override
    public final Object invokeSuspend(Object obj) {
        List emptyList;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                WeatherClient weatherClient = WeatherClient.INSTANCE;
                CityInfo cityInfo = this.city;
                // Set before the call, so a resumed invocation enters the branch that reads the
                // fetched result.
                this.label = 1;
                obj = weatherClient.fetchDetails(cityInfo, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                emptyList = (List) obj;
            } catch (CancellationException unused) {
                return kotlin.Unit.INSTANCE;
            } catch (Exception unused2) {
                emptyList = CollectionsKt.emptyList();
            }
        } else {
            if (i != 1) {
                // Any other label means the body was resumed after it already finished.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            try {
                ResultKt.throwOnFailure(obj);
                emptyList = (List) obj;
            } catch (CancellationException unused3) {
                return kotlin.Unit.INSTANCE;
            } catch (Exception unused4) {
                emptyList = CollectionsKt.emptyList();
            }
        }
        // An empty fetch result leaves the store untouched.
        if (emptyList.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        StateStore stateStore = StateStore.INSTANCE;
        AppState current = stateStore.getCurrent();
        CityInfo city = current.getCity();
        if (Intrinsics.areEqual(city != null ? city.getKey() : null, this.city.getKey()) && current.getHourly().isEmpty()) {
            // Builds a new AppState from the current one's getters plus the fetched list and
            // publishes it with setCurrent.
            stateStore.setCurrent(new AppState(current.getCity(), current.getSettings(), current.getItems(), current.getForecast(), current.getTheme(), current.getConfigs(), current.getAlerts(), current.getSummary(), emptyList, current.getGroup(), current.getRecords(), current.getLoadState()));
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
