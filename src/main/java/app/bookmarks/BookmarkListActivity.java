/*
 * Shows the saved cities, with the current one in a header card and the rest as rows, then fills
 * each entry's details in the background. Each onResume and each add, select or remove action
 * calls reloadList. reloadList reads ProfileStore synchronously, rebuilds every view, stores the
 * row bindings by city id in items, increments generation and launches RefreshTask. RefreshTask,
 * through CollectItemsTask and one LoadItemTask per city, fetches every city's data in parallel
 * with WeatherClient.fetchHeader. It writes the results into the header and rows only if
 * generation has not changed since the launch, so results are dropped after a later reload or
 * onDestroy.
 */
package app.bookmarks;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.picker.CitySearchActivity;
import ui.base.BaseBindingActivity;
import app.ui.LayoutBinding;
import config.Settings;
import events.CityChangeNotifier;
import app.store.ProfileStore;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listitem.BookmarkRowBinding;

import model.CityInfo;

import res.Icons;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.Iterator;
import kotlinx.coroutines.Deferred;
import kotlin.Pair;
import kotlin.TuplesKt;
import app.functional.Result;
import app.weather3.WeatherClient;

/**
 * Screen listing the saved cities: the current one is shown in the header,
 * up to nine others as rows built from [BookmarkRowBinding] inside
 * [detailsLayout].
 */
public final class BookmarkListActivity extends BaseBindingActivity<LayoutBinding> {
    
    public static final Companion Companion = new Companion(null);
    
    @Override
    protected LayoutBinding createBinding() {
        // The returned binding is the layout whose views the methods below fill: title, container,
        // caption, footer, the header fields and detailsLayout.
        return LayoutBinding.inflate(getLayoutInflater());
    }
    
    /** Generation counter to prevent stale callbacks from updating a closed activity. */
    private int generation = 0;
    
    /** Cached mapping from cityId -> [BookmarkRowBinding] for updating state independently. */
    private Map<String, BookmarkRowBinding> items = MapsKt.emptyMap();
    
    /**
     * These static accessors let the nested RefreshTask read items and generation and call the
     * private render methods; RefreshTask uses them only after its generation check passes.
     */
    public static final Map<String, BookmarkRowBinding> getItems(BookmarkListActivity activity) {
        return activity.items;
    }
    
    public static final int getGeneration(BookmarkListActivity activity) {
        return activity.generation;
    }
    
    /**
     * Delegates to renderRow, where a null data value writes the fallback texts.
     */
    public static final void updateRow(BookmarkListActivity activity, BookmarkRowBinding row, Settings data) {
        activity.renderRow(row, data);
    }
    
    public static final void updateDetail(BookmarkListActivity activity, Settings data) {
        activity.renderHeader(data);
    }
    
    @Override
    protected void initViews() {
        // Makes the status bar transparent with dark font, and gives the navigation bar a decoded
        // color with dark icons; init applies the settings to this activity.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
                .navigationBarColor(StringDecoder.decode(new byte[]{}, new byte[]{})).navigationBarDarkIcon(true).init();
        
        // Tapping the title closes the screen; tapping the container opens the city search through
        // openEditor.
        getBinding().title.setOnClickListener(view -> onBackClick(this, view));
        getBinding().container.setOnClickListener(view -> onAddClick(this, view));
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume rebuilds the list from ProfileStore, so changes made while
        // another screen was in front appear on return, and it starts a new generation.
        reloadList();
    }
    
    @Override
    protected void onDestroy() {
        // Incrementing before super.onDestroy means a RefreshTask finishing afterwards compares
        // against a newer number and skips every view update.
        generation++; // Invalida callbacks viejos
        super.onDestroy();
    }
    
    // region UI Callbacks
    private static void onBackClick(BookmarkListActivity activity, View view) {
        // A null activity throws from the Intrinsics check, with a decoded message, before finish
        // is reached.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }
    
    private static void onAddClick(BookmarkListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.openEditor(true);
    }
    
    private static void onDeleteClick(BookmarkListActivity activity, CityInfo item, View view) {
        // Tapping a row's content area leads here; deleteItem then makes that city the current
        // one. Either argument being null throws from the checks.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.deleteItem(item);
    }
    
    private static void onRemoveClick(BookmarkListActivity activity, CityInfo item, View view) {
        // Tapping a row's remove button leads here; removeItem drops the city from the saved list.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.removeItem(item);
    }
    // endregion
    
    private void openEditor(boolean isEditing) {
        // The boolean extra carries isEditing under a decoded key; the only caller, onAddClick,
        // passes true.
        Intent intent = new Intent(this, CitySearchActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isEditing);
        startActivity(intent);
    }
    
    /** Removes a city from the saved list and refreshes the UI. */
    private void removeItem(CityInfo item) {
        ProfileStore store = ProfileStore.INSTANCE;
        // removeEntry reports whether the city was dropped from the store. On false only an error
        // toast appears and the list is not reloaded, so the screen stays as it was.
        boolean removed = store.removeEntry(this, item);
        
        if (!removed) {
            Toast.makeText(
                                          this,
                                          StringDecoder.decode(new byte[]{}, new byte[]{}),
                                          Toast.LENGTH_SHORT
                                  )
                                  .show();
            return;
        }
        
        // The success toast appends the city name to a decoded prefix; the list is then rebuilt
        // from the store without that city.
        Toast.makeText(
                                      this,
                                      StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getName(),
                                      Toast.LENGTH_SHORT
                              )
                              .show();
        reloadList();
    }
    
    /** Makes the city the current one and refreshes the UI. */
    private void deleteItem(CityInfo item) {
        // The order is store first, then listeners, then reload. reloadList reads getCurrent, so
        // the header shows this city only because setCurrent has already run.
        ProfileStore.INSTANCE.setCurrent(this, item);
        CityChangeNotifier.INSTANCE.notifyChanged(item);
        Toast.makeText(
                                      this,
                                      StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getName(),
                                      Toast.LENGTH_SHORT
                              )
                              .show();
        reloadList();
    }
    
    /** Rebuilds the entire city list synchronously and fans out async loads. */
    private void reloadList() {
        // Each reload gets its own generation, and a RefreshTask from an earlier reload holds an
        // older number and discards its results. For example, two quick resumes yield generations
        // 1 and 2, and only the second task updates the views.
        final int currentGen = ++generation;
        
        // 1. Obtener datos síncronos de persistencia
        ProfileStore store = ProfileStore.INSTANCE;
        List<CityInfo> savedList = store.loadList(this);
        // activeItem, from getCurrent, becomes the header. activeItemId, from loadCurrent and null
        // when that returns null, decides which entries get the checked icon; with a null id, no
        // entry whose id is non-null is marked active.
        CityInfo activeItem = store.getCurrent(this);
        CityInfo currentLoaded = store.loadCurrent(this);
        String activeItemId = currentLoaded != null ? currentLoaded.getId() : null;
        
        // 2. Construir lista priorizando la ciudad activa, sin ids repetidos
        List<CityInfo> combined = CollectionsKt.mutableListOf(activeItem);
        // The combined list starts with the active city, followed by the saved cities whose id
        // differs from it.
        Collection<CityInfo> others = new ArrayList<>();
        for (CityInfo item : savedList) {
            if (!Intrinsics.areEqual(item.getId(), activeItem.getId())) {
                others.add(item);
            }
        }
        combined.addAll(others);
        // This pass also removes duplicates inside the saved list, keeping the first occurrence.
        // For example, saved [A, C, A] with active B gives [B, A, C, A], then [B, A, C].
        HashSet<String> seenIds = new HashSet<>();
        ArrayList<CityInfo> uniqueItems = new ArrayList<>();
        for (CityInfo item : combined) {
            if (seenIds.add(item.getId())) {
                uniqueItems.add(item);
            }
        }
        // Caps the screen at ten entries: the first goes to the header, so drop(…, 1) leaves at
        // most nine rows. With 14 unique cities, the last four are neither shown nor loaded.
        List<CityInfo> allItems = CollectionsKt.take(uniqueItems, 10);
        
        // 3. Bindear cabecera (Caption y Footer)
        getBinding().caption.setText(
                allItems.size() + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // The footer repeats the capped count as plain text; the caption adds a decoded suffix to
        // the same number.
        getBinding().footer.setText(
                allItems.size() + ""
        );
        
        // The header always shows the first entry, activeItem, even when its id differs from
        // activeItemId; in that case the icon is unchecked and the badge hidden.
        bindHeader(activeItem, Intrinsics.areEqual(activeItem.getId(), activeItemId));
        
        // 4. Poblar las filas secundarias y el mapa de ViewBindings
        Map<String, BookmarkRowBinding> newItems = new LinkedHashMap<>();
        // Old rows are cleared before new ones are inflated, and items is replaced whole
        // afterwards rather than edited in place.
        getBinding().detailsLayout.removeAllViews();
        
        List<CityInfo> secondaryItems = CollectionsKt.drop(allItems, 1);
        for (CityInfo item : secondaryItems) {
            // Inflated with attachToParent false and added explicitly below, so each row is added
            // once and in list order.
            BookmarkRowBinding row = BookmarkRowBinding.inflate(
                    LayoutInflater.from(this),
                    getBinding().detailsLayout,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(row, StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            bindItem(row, item, Intrinsics.areEqual(item.getId(), activeItemId));
            getBinding().detailsLayout.addView(row.getRoot());
            // The LinkedHashMap keys rows by city id for RefreshTask; ids are unique after the
            // seenIds pass, so no row is overwritten.
            newItems.put(item.getId(), row);
        }
        // Assigned before launchRefresh, so a task whose generation check passes finds exactly the
        // rows built by this reload.
        this.items = newItems;
        
        // 5. Cargar en segundo plano los datos de cada ciudad
        launchRefresh(currentGen, allItems, activeItem);
    }
    
    /** Renderiza los datos de una fila secundaria de la lista. */
    private void bindItem(BookmarkRowBinding row, CityInfo item, boolean isActive) {
        // Rows start with decoded placeholder texts in detail and summary; renderRow replaces them
        // once RefreshTask finishes.
        row.title.setText(item.getName());
        
        TextView subtitle = row.subtitle;
        String desc = item.getDescription();
        // A blank description is treated as missing, so the subtitle gets an empty string and is
        // hidden (8 is View.GONE, 0 is View.VISIBLE).
        if (StringsKt.isBlank(desc)) {
            desc = null;
        }
        subtitle.setText(desc != null ? desc : "");
        CharSequence subText = subtitle.getText();
        subtitle.setVisibility(subText == null || StringsKt.isBlank(subText) ? 8 : 0);
        
        row.icon.setImageResource(isActive ? Icons.CHECKED : Icons.UNCHECKED);
        row.detail.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        row.summary.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        View content = row.content;
        content.setContentDescription(StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getName());
        // A click on the content area makes this city current, while the remove button's click
        // below drops it from the saved list.
        content.setOnClickListener(v -> onDeleteClick(this, item, v));
        
        // El botón de borrar solo se muestra si no es la ciudad activa actual
        View deleteBtn = row.removeButton;
        // Hiding the button for the active city means the current selection cannot be removed from
        // this screen.
        deleteBtn.setVisibility(isActive ? View.GONE : View.VISIBLE);
        deleteBtn.setContentDescription(StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getName());
        deleteBtn.setOnClickListener(v -> onRemoveClick(this, item, v));
    }
    
    /** Fills a row with the loaded data, or with the fallback texts when none was loaded. */
    private void renderRow(BookmarkRowBinding row, Settings data) {
        // A null data value comes from a city with no map entry or a failed load; the row then
        // shows decoded fallback texts in place of the placeholders.
        if (data == null) {
            row.detail.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            row.summary.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Detail joins getSalt and getPath around a decoded separator. Summary joins getName,
        // getType, a decoded separator, getHost and a percent sign.
        row.detail.setText(data.getSalt()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getPath() + "");
        row.summary.setText(data.getName() + data.getType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getHost() + "%");
    }
    
    /** Configura la tarjeta de la cabecera con la ciudad activa. */
    private void bindHeader(CityInfo item, boolean isActive) {
        // Mirrors bindItem for the header card and adds the badge; hint and subtitle hold decoded
        // placeholders until renderHeader runs.
        getBinding().value.setText(item.getName());
        
        TextView label = getBinding().label;
        String desc = item.getDescription();
        if (StringsKt.isBlank(desc)) {
            desc = null;
        }
        label.setText(desc != null ? desc : "");
        CharSequence labelText = label.getText();
        label.setVisibility(labelText == null || StringsKt.isBlank(labelText) ? 8 : 0);
        
        getBinding().icon.setImageResource(isActive ? Icons.CHECKED : Icons.UNCHECKED);
        // The badge shows only when the header city's id equals activeItemId.
        getBinding().badge.setVisibility(isActive ? View.VISIBLE : View.GONE);
        getBinding().hint.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getBinding().subtitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /** Fills the header with the loaded data, or with the fallback texts when none was loaded. */
    private void renderHeader(Settings data) {
        // Uses the same null handling as renderRow: a missing or failed load for the header city
        // leaves decoded fallback texts.
        if (data == null) {
            getBinding().hint.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getBinding().subtitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // hint uses the same salt and path format as a row's detail. subtitle places getScheme
        // between two decoded pieces, followed by getName and getType.
        getBinding().hint.setText(data.getSalt()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getPath() + "");
        getBinding().subtitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                + data.getScheme()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + data.getName() + data.getType() + "");
    }
    
    /**
     * Launches the loading of every listed city's data on the lifecycle scope.
     * Protected by a generation check so that results arriving after a newer
     * reload or after [onDestroy] are ignored.
     */
    private void launchRefresh(int currentGen, List<CityInfo> itemsList, CityInfo activeItem) {
        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so RefreshTask's view updates happen on the main thread.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new RefreshTask(currentGen, this, activeItem, itemsList, null)
        );
    }
    
    /**
     * Holds no members; the public constructor taking DefaultConstructorMarker delegates to the
     * private one and is used by the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** Loads the data of all listed cities and updates the header and the rows with it. */
    static final class RefreshTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        /**
         * The generation number captured when reloadList launched this task; it is compared with
         * the activity's current value before any view is touched.
         */
        final int generation;
        final BookmarkListActivity activity;
        final CityInfo current;
        /**
         * The capped list from reloadList: its first entry is the header city, and the rest map to
         * rows.
         */
        final List<CityInfo> list;
        /**
         * The resume point of invokeSuspend: 0 before the loading scope starts, 1 after it has
         * suspended and is resumed with the map.
         */
        int state;

        RefreshTask(
                int generation,
                BookmarkListActivity activity,
                CityInfo current,
                List<CityInfo> list,
                Continuation<? super RefreshTask> continuation
        ) {
            // The arity of 2 matches Function2; the continuation is the completion that receives
            // this task's result.
            super(2, (Continuation)continuation);
            this.generation = generation;
            this.activity = activity;
            this.current = current;
            this.list = list;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Returns a fresh task carrying the same captured values; the scope argument is not
            // kept because this task never uses it.
            return (Continuation<Unit>)(Continuation)new RefreshTask(
                    generation, activity, current, list, (Continuation<? super RefreshTask>)completion
            );
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (state) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    state = 1;
                    // coroutineScope returns only after every async child started by
                    // CollectItemsTask completes. state is set to 1 first so that, if the call
                    // suspends, the resumed call takes the second branch.
                    result = CoroutineScopeKt.coroutineScope(
                            new CollectItemsTask(list, null), this
                    );
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    // On resume, result holds the map, or a failure that throwOnFailure rethrows.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // A resume in any other state is rejected with an IllegalStateException.
                    throw new IllegalStateException(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
            }
            // Maps each city id to that city's loaded value, or to null for a failed load.
            Map itemsMap = (Map)result;

            // Checked after the loads finish and before any view access, so a reload or onDestroy
            // after the launch leaves the views alone.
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
            // Rows are looked up in the activity's current items map, and a city with no row there
            // is skipped rather than causing a failure.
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
            // Builds a new instance bound to this completion and starts it at state 0, with Unit
            // as the initial result.
            return ((RefreshTask)(Object)create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
        }

        /** Loads all cities in parallel and collects their data by city id. */
        static final class CollectItemsTask
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Map<String, Settings>>, Object> {
            final List<CityInfo> list;
            /**
             * Kept in a field across suspension so that the await loop can continue with the next
             * Deferred.
             */
            Object iterator;
            /**
             * Holds the CoroutineScope passed to create until the first run, then the results
             * collection while suspended.
             */
            private Object scopeOrResults;
            /**
             * Holds the same collection as scopeOrResults while suspended; the resumed branch adds
             * the awaited pair to it.
             */
            Object results;
            int state;

            CollectItemsTask(List<CityInfo> list, Continuation cont) {
                super(2, cont);
                this.list = list;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                CollectItemsTask task = new CollectItemsTask(list, (Continuation)completion);
                // The value is the scope that coroutineScope passes in; storing it lets
                // invokeSuspend start the async children there.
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
                        // Each city gets its own async LoadItemTask, started at once, so the
                        // fetches overlap and the total wait is about the slowest fetch rather
                        // than the sum. The list is sized to the number of cities.
                        List deferredList = new ArrayList<>(
                                CollectionsKt.collectionSizeOrDefault(deferredIterable, 10)
                        );
                        for (CityInfo city : (Iterable<CityInfo>)deferredIterable) {
                            deferredList.add(
                                    BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemTask(city, (Continuation)null))
                            );
                        }
                        // Results are gathered in list order, because the deferreds are awaited
                        // one at a time in that order.
                        collection = (Collection)(new ArrayList<>(
                                CollectionsKt.collectionSizeOrDefault(deferredList, 10)
                        ));
                        iterator = deferredList.iterator();
                        break;
                    case 1:
                        // Resumed after an await suspended: restores the loop state and adds the
                        // pair that arrived.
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

                // Each await either returns the pair at once or suspends. Before awaiting, the
                // iterator and collection are stored in fields so that the case 1 branch can
                // continue where this loop stopped.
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
                // toMap keeps the last value for a repeated key, but ids are already unique, so
                // each city yields one entry; three cities give three ids, each mapped to its
                // value or null.
                return MapsKt.toMap((List)collection);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, Settings>> completion) {
                return ((CollectItemsTask)(Object)create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
            }

            /** Loads the data of one city; a failure yields null for that city, the others keep loading. */
            static final class LoadItemTask
                    extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Pair<String, Settings>>, Object> {
                final CityInfo entry;
                /**
                 * Holds the scope passed to create, then the city id while fetchHeader is
                 * suspended.
                 */
                private Object holder;
                int state;

                LoadItemTask(CityInfo entry, Continuation cont) {
                    super(2, cont);
                    this.entry = entry;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    LoadItemTask task =
                            new LoadItemTask(entry, (Continuation<? super LoadItemTask>)completion);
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
                            // The id is read before the fetch so that the pair can be built even
                            // when fetchHeader throws.
                            id = entry.getId();
                            CityInfo city = entry;
                            try {
                                WeatherClient client = WeatherClient.INSTANCE;
                                // The id goes into holder before suspending, since local variables
                                // are lost when invokeSuspend returns; case 1 reads it back.
                                holder = id;
                                state = 1;
                                // A throw from fetchHeader is caught as failure instead of
                                // propagating, so one city's error does not fail coroutineScope
                                // and cancel the sibling loads.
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
                                // On resume, a failed fetch arrives as a failure result;
                                // throwOnFailure rethrows it, and it is caught here in the same
                                // way.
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
                        // A caught failure is wrapped through app.functional.ResultKt.failure
                        // before the isFailure check below.
                        fetchResult = Result.success(app.functional.ResultKt.failure(failure));
                    }
                    // The pair carries the city id with null when Result.isFailure reports the
                    // wrapped value as a failure, and with the wrapped value otherwise.
                    return TuplesKt.to(
                            id, Result.isFailure(fetchResult) ? null : fetchResult
                    );
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Settings>> completion) {
                    // Builds a new instance bound to this completion and starts it at state 0,
                    // with Unit as the initial result.
                    return ((LoadItemTask)(Object)create(scope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
        }
    }
}
