/*
 * Fetches detail records for one city off the caller's thread and writes them into the shared
 * StateStore for WeatherFragment. It is a suspend lambda, so invokeSuspend runs as a state
 * machine: label 0 starts the fetch and label 1 resumes with its result. A failed fetch becomes an
 * empty list. Either way the fragment's loading flag is cleared, and the views are redrawn or the
 * store is updated, but only while the fragment is still added.
 */
package app.weather2;

import app.state.StateStore;
import app.weather3.WeatherClient;
import codec.StringDecoder;
import model.AppState;
import kotlinx.coroutines.CoroutineScope;
import model.CityInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

final class RefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point of the state machine: 0 before the fetch, 1 after WeatherClient.fetchDetails
     * has suspended and is resuming.
     */
    int label;
    final CityInfo city;
    final WeatherFragment fragment;

    RefreshCoroutine(CityInfo cityInfo, WeatherFragment weatherFragment, Continuation<? super RefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.city = cityInfo;
        this.fragment = weatherFragment;
    }

    /**
     * Builds a fresh instance with the same city and fragment, so each launch gets its own label
     * and starts at step 0.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshCoroutine(this.city, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List list;
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was started with a failure result, before any work
                // begins.
                ResultKt.throwOnFailure(obj);
                try {
                    WeatherClient weatherClient = WeatherClient.INSTANCE;
                    CityInfo cityInfo = this.city;
                    // Set before the call so that if fetchDetails suspends, the resumed invocation
                    // enters case 1 instead of fetching again.
                    this.label = 1;
                    obj = weatherClient.fetchDetails(cityInfo, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                    list = (List) obj;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    list = CollectionsKt.emptyList();
                }
                break;
            case 1:
                try {
                    // On resumption obj carries the fetch outcome, and a failure is rethrown here
                    // so the same catch rules apply as in case 0.
                    ResultKt.throwOnFailure(obj);
                    list = (List) obj;
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    list = CollectionsKt.emptyList();
                }
                break;
            default:
                // Reached only if the machine is resumed with a label it never set.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // If the fragment was detached while fetching, nothing is touched: neither the loading
        // flag, the views nor the store.
        if (!this.fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        WeatherFragment.accessSetLoading(this.fragment, false);
        // With no records the store is left unchanged and the views are redrawn directly, now with
        // loading cleared.
        if (list.isEmpty()) {
            WeatherFragment.accessUpdateViews(this.fragment, StateStore.INSTANCE.getCurrent());
        } else {
            StateStore stateStore = StateStore.INSTANCE;
            AppState current = stateStore.getCurrent();
            CityInfo cityInfo = current.getCity();
            // Keeps a city already in the store and falls back to the city this fetch was for only
            // when none is stored.
            if (cityInfo == null) {
                cityInfo = this.city;
            }
            // Every value except the fetched list is carried over from the current state, so only
            // the record list changes.
            stateStore.setCurrent(new AppState(cityInfo, current.getSettings(), current.getItems(), current.getForecast(),
                    current.getTheme(), current.getConfigs(), current.getAlerts(), current.getSummary(), list,
                    current.getGroup(), current.getRecords(), current.getLoadState()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Each invocation creates a new instance and drives it from step 0 with Unit as the initial
     * result.
     */
    @Override
    public final Object invoke(CoroutineScope CoroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshCoroutine) (Object) create(CoroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
