/*
 * A city search screen. Each edit of the search field trims the text and cancels the running
 * search; a non-blank query then launches a SearchJob in the lifecycle scope, while a blank query
 * clears the list and shows a status panel. Results come back through the showResults and
 * showStatus accessors. searchVersion is bumped on each query and on destroy, so a job can tell
 * whether it is still current before it touches the views. Tapping a row goes through ItemClickRef
 * to selectItem, which saves the city if it is new, makes it current and returns its name to the
 * caller before finishing.
 */
package app.picker;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.base.BaseBindingActivity;

import kotlin.jvm.functions.Function0;

import codec.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import config.Settings;

import databinding.SearchBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import model.CityInfo;

import app.functional.Lazy;
import app.functional.LazyKt;

import res.Drawables;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.state.StateStore;

import app.store.ProfileStore;

import ui.ResultsAdapter;

public final class CitySearchActivity extends BaseBindingActivity<SearchBinding> {
    /**
     * Key of the intent extra that carries the chosen city's name back to the caller in
     * selectItem.
     */
    public static final String EXTRA_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first getAdapter call; its factory binds row clicks to selectItem through
     * ItemClickRef, so the adapter holds a reference to this activity.
     */
    private final Lazy adapter;
    // Running search; cancelled when a newer query arrives.
    private Job searchJob;
    // Bumped for every query so that results of outdated searches are dropped.
    private int searchVersion;
    public CitySearchActivity() {
        final class AdapterFactory extends Lambda<ResultsAdapter> implements Function0<ResultsAdapter> {

            AdapterFactory() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final ResultsAdapter invoke() {
                return new ResultsAdapter(new ItemClickRef(CitySearchActivity.this));
            }
        }
        this.adapter = LazyKt.lazy(new AdapterFactory());
    }
    /**
     * Back button handler: it closes the screen without setting a result, so the caller gets the
     * activity's default canceled result.
     */
    private static final void onBackClicked(CitySearchActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }
    /**
     * Clearing the text fires the TextWatcher, which runs performSearch with an empty string and
     * so resets the screen to the blank-query status.
     */
    private static final void onClearClicked(CitySearchActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Editable textEdit = activity.getBinding().searchInput.getText();
        if (textEdit != null) {
            textEdit.clear();
        }
    }
    /**
     * Static accessors like this one let SearchJob, ItemClickRef and the listeners reach this
     * activity's private members.
     */
    public static final void access$showResults(CitySearchActivity activity, String str, List list, Map map) {
        activity.showResults(str, list, map);
    }
    public static final int access$getSearchVersion$p(CitySearchActivity activity) {
        return activity.searchVersion;
    }
    public static final void access$showStatus(CitySearchActivity activity, String str, String str2) {
        activity.showStatus(str, str2);
    }
    public static final void access$performSearch(CitySearchActivity activity, String query) {
        activity.performSearch(query);
    }
    public static final void access$selectItem(CitySearchActivity activity, CityInfo city) {
        activity.selectItem(city);
    }
    private final ResultsAdapter getAdapter() {
        return (ResultsAdapter) this.adapter.getValue();
    }
    /**
     * Cancels the previous job and then bumps searchVersion, so at most one search is live; a job
     * already past its cancellation point still sees a stale version and drops its results.
     * Example: typing "Pa" and then "Par" within 300 ms gives versions 1 and 2, and job 1 is
     * cancelled during its delay, so only "Par" reaches the search.
     */
    private final void performSearch(String rawQuery) {
        if (rawQuery == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The search uses the trimmed text, so " Par " and "Par" send the same query.
        CharSequence querySequence = StringsKt.trim((CharSequence) rawQuery);
        String query = querySequence.toString();
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        int version = ++searchVersion;
        // The version is bumped even for a blank query, so any job still in flight discards its
        // results instead of overwriting this cleared state.
        if (StringsKt.isBlank(query)) {
            // An empty query, list, settings map and saved-id set clear the adapter.
            getAdapter().submitResults("", CollectionsKt.emptyList(), MapsKt.emptyMap(), SetsKt.emptySet());
            showStatus(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            return;
        }
        showStatus(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // The job captures this version and compares it with searchVersion before each update of
        // the views.
        this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchJob(version, this, query, null));
    }
    /**
     * Switches to the status panel: the result list is hidden, and the icon, title and message are
     * shown.
     */
    private final void showStatus(String str, String str2) {
        getBinding().stateIcon.setImageResource(Drawables.STATUS_ICON);
        getBinding().resultsLayout.setVisibility(View.GONE);
        getBinding().statusLayout.setVisibility(View.VISIBLE);
        getBinding().statusTitle.setText(str);
        getBinding().statusMessage.setText(str2);
    }
    /**
     * SearchJob calls this twice per search: first with an empty settings map right after the
     * search, then with the loaded map, so rows appear before their settings.
     */
    private final void showResults(String str, List<CityInfo> list, Map<String, Settings> map) {
        getBinding().stateIcon.setImageResource(Drawables.RESULTS_ICON);
        getBinding().resultsLayout.setVisibility(View.VISIBLE);
        getBinding().statusLayout.setVisibility(View.GONE);
        getBinding().resultCountText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size() +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Saved city ids are reloaded on each call and passed to the adapter as a set next to the
        // results.
        Iterable<CityInfo> savedCities = ProfileStore.INSTANCE.loadList(this);
        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(savedCities, 10));
        for (CityInfo city : savedCities) {
            names.add(city.getId());
        }
        getAdapter().submitResults(str, list, map, CollectionsKt.toSet(names));
        // Each new submission starts the list from the top.
        getBinding().resultList.scrollToPosition(0);
    }

    /**
     * Adds the city to the saved list only if no saved entry has the same id, then makes it
     * current and hands its name back. If addEntry fails, a toast is shown and the screen stays
     * open with nothing selected.
     */
    private final void selectItem(CityInfo cityInfo) {
        boolean exists;
        Iterable savedCities = ProfileStore.INSTANCE.loadList(this);
        // An empty collection goes straight to not found without creating an iterator.
        if ((savedCities instanceof Collection) && ((Collection) savedCities).isEmpty()) {
            exists = false;
        } else {
            Iterator it = savedCities.iterator();
            // Linear search: exists starts true and is reset only when the iterator runs out, so
            // leaving the loop through the while test means a matching id was found.
            exists = true;
            do {
                if (!it.hasNext()) {
                    exists = false;
                    break;
                }
            } while (!Intrinsics.areEqual(((CityInfo) it.next()).getId(), cityInfo.getId()));
        }
        if (!exists && !ProfileStore.INSTANCE.addEntry(this, cityInfo)) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{},
                            new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // The current selection and the default state are both updated before the result is set;
        // the toast prefix shows whether the city was already saved.
        ProfileStore.INSTANCE.setCurrent(this, cityInfo);
        StateStore.INSTANCE.applyDefault(cityInfo);
        Toast.makeText(this, (exists ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{})) + cityInfo.getName(), Toast.LENGTH_SHORT).show();
        // The caller gets RESULT_OK with the city name under EXTRA_RESULT.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, cityInfo.getName()));
        finish();
    }
    @Override
    protected void initViews() {
        // Sets up the bars, buttons and list, then wires the text field; the final
        // performSearch("") puts the screen into the blank-query status before any typing.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .navigationBarDarkIcon(true)
                .init();
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackClicked(CitySearchActivity.this, view);
            }
        });
        getBinding().titleText.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        getBinding().clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onClearClicked(CitySearchActivity.this, view);
            }
        });
        getBinding().resultList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().resultList.setAdapter(getAdapter());
        // With no item animator, resubmitting the list when the settings arrive updates the rows
        // without change animations.
        getBinding().resultList.setItemAnimator(null);
        // Moves the cursor to the end of any existing text.
        getBinding().searchInput.setSelection(getBinding().searchInput.getText().length());
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence inputText, int start, int before, int count) {
                // Every change, including clears and pastes, goes through performSearch; a null
                // sequence is treated as empty.
                access$performSearch(CitySearchActivity.this, inputText != null ? inputText.toString() : "");
            }
        });
        performSearch("");
    }

    @Override
    protected SearchBinding createBinding() {
        SearchBinding binding = SearchBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return binding;
    }
    @Override
    protected void onDestroy() {
        // Bumping the version before cancelling means a job that resumes later sees a mismatch and
        // skips its view updates.
        this.searchVersion += 1;
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Detaching the adapter drops the list's hold on it before the activity goes away.
        getBinding().resultList.setAdapter(null);
        super.onDestroy();
    }
    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
