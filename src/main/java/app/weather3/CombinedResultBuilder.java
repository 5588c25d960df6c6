/*
 * Builds the AppState for one city. It runs ParallelLoadScope inside coroutineScope to gather a
 * ContentBundle. Only when that bundle lacks a header, has fewer than 72 sections or has no tags
 * does it fetch a WeatherClient snapshot to fill the gaps. Header, sections and tags each prefer
 * the bundle's value and fall back to the snapshot's location, daily and current lists. The merged
 * values go through WeatherClient.parseEntries, and the state is EMPTY only when all three end up
 * missing.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import config.Settings;
import loading.LoadState;
import model.CityInfo;
import model.AppState;
import codec.StringDecoder;

final class CombinedResultBuilder extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super AppState>, Object> {
   /**
    * Resume point of invokeSuspend: 0 on the first run, 1 once the coroutineScope call has been
    * made; any other value is rejected.
    */
   int label;
   final CityInfo city;

   CombinedResultBuilder(CityInfo city, Continuation<? super CombinedResultBuilder> completion) {
      super(2, (Continuation) completion);
      this.city = city;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a fresh instance carrying the same city, so label begins at 0; the scope
      // argument is dropped because the body never reads it.
      return (Continuation<Unit>) (Continuation) new CombinedResultBuilder(this.city, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int state = this.label;
      List current = null;
      Object awaited;
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         // On resume, result holds the ContentBundle from ParallelLoadScope, or a failure that is
         // rethrown here.
         ResultKt.throwOnFailure(result);
         awaited = result;
      } else {
         ResultKt.throwOnFailure(result);
         // This instance only carries the city; coroutineScope invokes it with its own scope,
         // which calls create and runs that copy instead.
         ParallelLoadScope loadScope = new ParallelLoadScope(this.city, null);
         // Set before the call so that, if coroutineScope suspends, the resume lands in the label
         // 1 branch.
         this.label = 1;
         awaited = CoroutineScopeKt.coroutineScope(loadScope, this);
         if (awaited == coroutineSuspended) {
            return coroutineSuspended;
         }
      }

      WeatherClient.ContentBundle bundle = (WeatherClient.ContentBundle) awaited;
      // The full snapshot is only loaded when the parallel results are incomplete.
      WeatherClient.Bundle snapshot;
      // With a non-null header, 72 sections and one tag, no snapshot is built; with 71 sections,
      // or with an empty tag list, buildSnapshot runs.
      if (bundle.getHeader() != null && bundle.getSections().size() >= 72 && !bundle.getTags().isEmpty()) {
         snapshot = null;
      } else {
         snapshot = WeatherClient.buildSnapshot(WeatherClient.INSTANCE, this.city);
      }

      Settings header = bundle.getHeader();
      if (header == null) {
         if (snapshot != null) {
            header = snapshot.getLocation();
         } else {
            header = null;
         }
      }

      List[] candidates = new List[2];
      candidates[0] = bundle.getSections();
      List daily;
      if (snapshot != null) {
         daily = snapshot.getDaily();
      } else {
         daily = null;
      }
      candidates[1] = daily == null ? CollectionsKt.emptyList() : daily;

      // Keep the longer of the two lists.
      Iterator iterator = CollectionsKt.listOf(candidates).iterator();
      Object longest;
      if (!iterator.hasNext()) {
         longest = null;
      } else {
         longest = iterator.next();
         if (iterator.hasNext()) {
            int maxSize = ((List) longest).size();
            do {
               Object next = iterator.next();
               int size = ((List) next).size();
               // The strict comparison keeps the bundle's sections on a tie: 72 against 72 keeps
               // the bundle list, while 40 against 60 picks the snapshot's daily list.
               if (maxSize < size) {
                  longest = next;
                  maxSize = size;
               }
            } while (iterator.hasNext());
         }
      }

      List sections = (List) longest;
      if (sections == null) {
         sections = CollectionsKt.emptyList();
      }

      List tags = bundle.getTags();
      if (tags.isEmpty()) {
         if (snapshot != null) {
            current = snapshot.getCurrent();
         }
         // When the bundle has no tags and there is no snapshot or no current list, tags becomes
         // an empty list rather than null.
         tags = current == null ? CollectionsKt.emptyList() : current;
      }

      boolean hasData = !(header == null && sections.isEmpty() && tags.isEmpty());

      AppState appState = new AppState(this.city, header,
              WeatherClient.parseEntries(WeatherClient.INSTANCE, sections, header, tags), bundle.getLinks(),
              bundle.getPhotos(), tags, bundle.getReviews(), bundle.getLocation(), bundle.getForecasts(),
              bundle.getSummary(), bundle.getComments(), hasData ? LoadState.LOADED : LoadState.EMPTY);
      return appState;
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super AppState> completion) {
      return ((CombinedResultBuilder) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
