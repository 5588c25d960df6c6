package app.state;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.CityInfo;
import model.AppState;
import kotlin.collections.CollectionsKt;
import loading.LoadState;
import app.store.ProfileStore;
import codec.StringDecoder;

public final class StateStore {
   private static final List<Function1<AppState, Unit>> listeners;
   private static AppState current;
   public static final StateStore INSTANCE = new StateStore();

   private StateStore() {
   }

   // builds a state for the given city with every list empty
   private final AppState createState(LoadState state, CityInfo city) {
      return new AppState(
         city,
         null,
         CollectionsKt.emptyList(),
         CollectionsKt.emptyList(),
         CollectionsKt.emptyList(),
         CollectionsKt.emptyList(),
         CollectionsKt.emptyList(),
         null,
         CollectionsKt.emptyList(),
         null,
         CollectionsKt.emptyList(),
         state
      );
   }

   public final void addListener(Function1<? super AppState, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
      listeners.add((Function1<AppState, Unit>)listener);
      listener.invoke(current);
   }

   public final AppState getCurrent() {
      return current;
   }

   public final void removeListener(Function1<? super AppState, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
      listeners.remove(listener);
   }

   public final void setCurrent(AppState state) {
      Intrinsics.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
      current = state;
      Iterator iterator = CollectionsKt.toList(listeners).iterator();

      while (iterator.hasNext()) {
         ((Function1)iterator.next()).invoke(state);
      }
   }

   public final void applyDefault(CityInfo city) {
      AppState state = this.createState(LoadState.LOADING, city);
      this.setCurrent(state);
   }

   public final void applyOverride(CityInfo city) {
      AppState state = this.createState(LoadState.FAILED, city);
      this.setCurrent(state);
   }

   static {
      listeners = new ArrayList<>();
      current = INSTANCE.createState(LoadState.LOADING, ProfileStore.INSTANCE.defaultEntry());
   }
}
