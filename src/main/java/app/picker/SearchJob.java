/*
 * Coroutine body that performSearch launches for one query. It waits 300 ms, asks
 * WeatherClient.search for matching cities, shows them at once with no settings, then loads all
 * their settings through ResultCollector and shows the list again with the map. Before each view
 * update it compares its captured version with the activity's searchVersion, and it returns
 * quietly if a newer query or onDestroy has moved that on. A failed search becomes an empty list,
 * so it ends on the same status panel as a search with no matches.
 */
package app.picker;

import app.weather3.WeatherClient;

import kotlin.jvm.functions.Function2;

import codec.StringDecoder;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import app.functional.Result;
import app.functional.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SearchJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Value of searchVersion at launch time; the job updates the views only while the two still
     * match.
     */
    final int version;

    final CitySearchActivity activity;

    final String query;
    int state;
    /**
     * Holds the CoroutineScope from create, is cleared before the search, and then keeps the
     * result list across the settings load.
     */
    private Object scope;
    SearchJob(int version, CitySearchActivity activity, String query, Continuation<? super SearchJob> completion) {
        super(2, (Continuation) completion);
        this.version = version;
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SearchJob job = new SearchJob(this.version, this.activity, this.query, (Continuation) completion);
        job.scope = value;
        return (Continuation<Unit>) (Continuation) job;
    }

    // States: 0 start, 1 after the typing delay, 2 after the search, 3 after loading the settings.
    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.state;
        List results;
        done: {
            Object outcome;
            fetched: {
                Throwable error;
                failed: {
                    searched: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                    // State 3: the settings map has arrived; the list saved in
                                    // scope is restored and control jumps to the final version
                                    // check.
                                    results = (List) this.scope;
                                    ResultKt.throwOnFailure(result);
                                    break done;
                                }
                                // State 2: the search value arrives in result; any error carried
                                // in it is caught and treated as a failed search.
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break searched;
                                } catch (Throwable th) {
                                    error = th;
                                    break failed;
                                }
                            }
                            // State 1: the delay has finished, so control falls through to start
                            // the search.
                            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            this.scope = (CoroutineScope) this.scope;
                            this.state = 1;
                            // Wait briefly so fast typing does not start a search per keystroke.
                            if (DelayKt.delay(300L, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        String query = this.query;
                        try {
                            WeatherClient client = WeatherClient.INSTANCE;
                            // scope is cleared and state 2 is set before calling search, which may
                            // suspend and resume this method in state 2.
                            this.scope = null;
                            this.state = 2;
                            result = client.search(query, this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    try {
                        outcome = Result.success((List) result);
                        break fetched;
                    } catch (Throwable th) {
                        error = th;
                    }
                }
                // Any error from the search ends here as a failed outcome.
                outcome = Result.success(ResultKt.failure(error));
            }
            List empty = CollectionsKt.emptyList();
            // A failed outcome is replaced by the empty list; for example, a network error shows
            // the same status as zero matches.
            results = (List) (Result.isFailure(outcome) ? empty : outcome);
            // Stale check after the search: if the user typed again, say activity version 3
            // against this job's 2, nothing is shown.
            if (this.version != CitySearchActivity.access$getSearchVersion$p(this.activity)) {
                return Unit.INSTANCE;
            }
            if (results.isEmpty()) {
                CitySearchActivity.access$showStatus(this.activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                return Unit.INSTANCE;
            }
            // The first display uses an empty settings map, so the matches appear without waiting
            // for their settings.
            CitySearchActivity.access$showResults(this.activity, this.query, results, MapsKt.emptyMap());
            ResultCollector collector = new ResultCollector(results, null);
            this.scope = results;
            this.state = 3;
            // coroutineScope returns only after every fetch the collector started has finished;
            // the list is saved in scope first for the resume in state 3.
            Object collected = CoroutineScopeKt.coroutineScope(collector, this);
            if (collected == coroutineSuspended) {
                return coroutineSuspended;
            }
            result = collected;
        }
        Map map = (Map) result;
        // Checked again because the settings load may last long enough for a newer query or
        // onDestroy to bump the version.
        if (this.version != CitySearchActivity.access$getSearchVersion$p(this.activity)) {
            return Unit.INSTANCE;
        }
        CitySearchActivity.access$showResults(this.activity, this.query, results, map);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke runs a fresh copy from state 0.
        return ((SearchJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
