/*
 * Coroutine body launched by AccountActivity.loadAccount to fetch a city's summary and publish it.
 * On its first run it sets label to 1 and calls the suspending fetch; if that suspends, it returns
 * and is resumed later with the result or the failure in obj. After the fetch it drops the result
 * when requestId no longer matches the activity's; otherwise it stores the state and either
 * records a successful load or falls back through applyAccountFromTask. Cancellation is swallowed
 * without touching the activity.
 */
package app.ui.account;

import app.weather3.WeatherClient;
import model.CityInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import loading.LoadState;
import model.AppState;
import reminder.WeatherNotifier;
import app.state.StateStore;
import codec.StringDecoder;

import java.util.concurrent.CancellationException;

final class LoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final CityInfo city;
    final int requestId;
    /**
     * State-machine step: 0 before the fetch and 1 once the fetch has started; any other value is
     * rejected.
     */
    int label;
    final AccountActivity activity;

    LoadCoroutine(CityInfo cityInfo, int requestId, AccountActivity accountActivity, Continuation<? super LoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.city = cityInfo;
        this.requestId = requestId;
        this.activity = accountActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same city, id and activity.
        return (Continuation<Unit>) (Continuation) new LoadCoroutine(this.city, this.requestId, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // On a fresh start obj is the initial input, and throwOnFailure rethrows if a
                // failure was passed in.
                ResultKt.throwOnFailure(obj);
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            if (this.label == 0) {
                WeatherClient weatherClient = WeatherClient.INSTANCE;
                CityInfo cityInfo = this.city;
                // label is set before the call so that, if fetchSummary suspends, the resumed call
                // goes straight to the else branch with the outcome in obj.
                this.label = 1;
                obj = weatherClient.fetchSummary(cityInfo, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                // On resumption obj holds the fetch outcome, and a failed fetch rethrows here into
                // the catch blocks below.
                ResultKt.throwOnFailure(obj);
            }
            AppState appState = (AppState) obj;
            // a newer load has started meanwhile; drop this result
            if (this.requestId != AccountActivity.getRequestId(this.activity)) {
                return Unit.INSTANCE;
            }
            StateStore.INSTANCE.setCurrent(appState);
            // A result that did not reach LOADED clears the cache fields so the next resume
            // reloads, and hands the city to applyAccountSelection as a fallback.
            if (appState.getLoadState() != LoadState.LOADED) {
                AccountActivity.setLastAccountName(this.activity, null);
                AccountActivity.setLastLoadTime(this.activity, 0L);
                AccountActivity.applyAccountFromTask(this.activity, this.city);
            } else {
                // On success it records the key and time used by the freshness check in
                // loadAccount and keeps the state for a later fallback.
                AccountActivity.setLastAccountName(this.activity, this.city.getKey());
                AccountActivity.setLastLoadTime(this.activity, System.currentTimeMillis());
                AccountActivity.setCurrentAccount(this.activity, appState);
                WeatherNotifier.INSTANCE.refresh(this.activity, appState);
            }
        } catch (CancellationException e) {
        } catch (Exception e2) {
            // Errors get the same staleness check as results, so a failure from an outdated load
            // changes nothing.
            if (this.requestId != AccountActivity.getRequestId(this.activity)) {
                return Unit.INSTANCE;
            }
            AccountActivity.setLastAccountName(this.activity, null);
            AccountActivity.setLastLoadTime(this.activity, 0L);
            AccountActivity.applyAccountFromTask(this.activity, this.city);
        }
        return Unit.INSTANCE;
    }
}
