/*
 * Loads ten pieces of data for one city at the same time and gathers them into one
 * WeatherClient.ContentBundle. All ten loaders are started with async in the scope handed to
 * create, then awaited one after another, so the total time follows the slowest loader rather than
 * the sum of all of them. Between awaits, invokeSuspend keeps its Deferreds and the results so far
 * in nine shared slot fields, and uses label to know which await it is resuming from. create must
 * run before invokeSuspend, because the first step reads the scope it stores.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import config.Settings;
import group.GroupSet;
import model.CityInfo;
import summary.Summary;
import codec.StringDecoder;

final class ParallelLoadScope extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super WeatherClient.ContentBundle>, Object> {
   /**
    * One of nine save slots. In save order the slots are scope, firstDeferred, secondDeferred,
    * thirdDeferred, fourthDeferred, fifthDeferred, sixthDeferred, seventhDeferred and
    * pendingValue. Their content changes at every step, so the names do not describe what they
    * hold.
    */
   Object firstDeferred;
   /**
    * 0 before any loader starts; 1 to 10 mean the await for item, awaitResults, primary,
    * secondary, items, suggestions, info, related, detail or tertiary is pending, in that order.
    */
   int label;
   /**
    * Last save slot: while label is 1 it holds the tertiary Deferred; from label 2 on it holds the
    * newest result, such as the item Settings at label 2 or the GroupSet at label 10.
    */
   Object pendingValue;
   /**
    * Holds the CoroutineScope passed to create until the first step reads it. After that it
    * becomes the first save slot and holds a Deferred or, at label 10, the item Settings.
    */
   private Object scope;
   /**
    * At label n, the first 10 − n slots hold the Deferreds still to be awaited and the last n − 1
    * hold the results received so far. At label 4, for example, scope through fifthDeferred hold
    * the six Deferreds from items to tertiary, and sixthDeferred, seventhDeferred and pendingValue
    * hold item, awaitResults and primaryList.
    */
   Object secondDeferred;
   Object seventhDeferred;
   Object sixthDeferred;
   Object thirdDeferred;
   Object fourthDeferred;
   Object fifthDeferred;
   /**
    * The city every loader is built with; create copies it into each new instance.
    */
   final CityInfo city;

   /**
    * CombinedResultBuilder passes a null completion, because that instance is only used to call
    * create.
    */
   ParallelLoadScope(CityInfo city, Continuation<? super ParallelLoadScope> completion) {
      super(2, (Continuation) completion);
      this.city = city;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      // A fresh instance per start, so label begins at 0; storing scope is what lets case 0 launch
      // the children into it.
      ParallelLoadScope loadScope = new ParallelLoadScope(this.city, (Continuation) completion);
      loadScope.scope = scope;
      return (Continuation<Unit>) (Continuation) loadScope;
   }

   // Starts every loader at once, then awaits them in order; before each suspension
   // the values still needed are stored in the fields and restored on resume.
   @Override
   public final Object invokeSuspend(Object result) {
      // Marker returned whenever an await suspends; comparing each await's return value with it
      // tells a ready value from a suspension.
      Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      Object awaitedTertiary;
      GroupSet detail;
      List related;
      Summary info;
      List suggestions;
      List items;
      List secondaryList;
      List primaryList;
      List awaitResults;
      Settings item;
      // The labeled blocks nest so that each resume case can break straight past its own await. At
      // label 5, for instance, break resumeItems continues with the cast of the items result and
      // then the suggestions await.
      resumeTertiary: {
         Deferred tertiaryDeferred;
         Object awaitedDetail;
         resumeDetail: {
            Deferred detailDeferred;
            Object awaitedRelated;
            resumeRelated: {
               Deferred relatedDeferred;
               Object awaitedInfo;
               resumeInfo: {
                  Deferred infoDeferred;
                  Object awaitedSuggestions;
                  resumeSuggestions: {
                     Deferred suggestionsDeferred;
                     Object awaitedItems;
                     resumeItems: {
                        Deferred itemsDeferred;
                        Object awaitedSecondary;
                        resumeSecondary: {
                           Deferred secondaryDeferred;
                           Object awaitedPrimary;
                           resumePrimary: {
                              Deferred primaryDeferred;
                              Object awaitedAwaitResults;
                              resumeAwaitResults: {
                                 Deferred awaitResultDeferred;
                                 Object awaitedItem;
                                 switch (this.label) {
                                    case 0: {
                                       ResultKt.throwOnFailure(result);
                                       CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                                       // Every loader is started with default start in the same
                                       // scope before any await, so all ten run at once. As
                                       // children of the scope from coroutineScope, an uncaught
                                       // failure in one cancels that scope and the other children.
                                       Deferred itemDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new ItemLoader(this.city, null));
                                       awaitResultDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new AwaitResultContinuation(this.city, null));
                                       primaryDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new PrimaryListLoader(this.city, null));
                                       secondaryDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new SecondaryListLoader(this.city, null));
                                       itemsDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new FetchItemsContinuation(this.city, null));
                                       suggestionsDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new FetchSuggestionsContinuation(this.city, null));
                                       infoDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new FetchInfoContinuation(this.city, null));
                                       relatedDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new FetchRelatedContinuation(this.city, null));
                                       detailDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new FetchDetailContinuation(this.city, null));
                                       tertiaryDeferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                               new TertiaryListLoader(this.city, null));
                                       // Only the nine Deferreds not awaited next are saved;
                                       // itemDeferred is awaited at once. Locals do not survive a
                                       // suspension, so these fields are the only way back to the
                                       // other Deferreds.
                                       this.scope = awaitResultDeferred;
                                       this.firstDeferred = primaryDeferred;
                                       this.secondDeferred = secondaryDeferred;
                                       this.thirdDeferred = itemsDeferred;
                                       this.fourthDeferred = suggestionsDeferred;
                                       this.fifthDeferred = infoDeferred;
                                       this.sixthDeferred = relatedDeferred;
                                       this.seventhDeferred = detailDeferred;
                                       this.pendingValue = tertiaryDeferred;
                                       // label is set before await so that a later resume enters
                                       // case 1; every await below follows the same order of
                                       // saving, setting label, then awaiting.
                                       this.label = 1;
                                       // If itemDeferred has already completed, await returns the
                                       // value at once, and the break leads on to the next step
                                       // without leaving invokeSuspend.
                                       awaitedItem = itemDeferred.await(this);
                                       if (awaitedItem == coroutineSuspended) {
                                          return coroutineSuspended;
                                       }
                                       break;
                                    }
                                    case 1:
                                       // Restores the Deferreds from the slots in the same order
                                       // they were written before the first await.
                                       tertiaryDeferred = (Deferred) this.pendingValue;
                                       detailDeferred = (Deferred) this.seventhDeferred;
                                       relatedDeferred = (Deferred) this.sixthDeferred;
                                       infoDeferred = (Deferred) this.fifthDeferred;
                                       suggestionsDeferred = (Deferred) this.fourthDeferred;
                                       itemsDeferred = (Deferred) this.thirdDeferred;
                                       secondaryDeferred = (Deferred) this.secondDeferred;
                                       primaryDeferred = (Deferred) this.firstDeferred;
                                       // awaitResultDeferred comes from the scope slot, which at
                                       // label 1 no longer holds the CoroutineScope.
                                       awaitResultDeferred = (Deferred) this.scope;
                                       // Rethrows the awaited loader's failure, ending this
                                       // coroutine before any later await runs.
                                       ResultKt.throwOnFailure(result);
                                       awaitedItem = result;
                                       break;
                                    case 2:
                                       // Each case reads the slots as they were written before its
                                       // own await. Every saved value has moved one slot to the
                                       // left of where the previous step put it, the Deferred now
                                       // being awaited is gone, and the newest result sits in
                                       // pendingValue.
                                       item = (Settings) this.pendingValue;
                                       tertiaryDeferred = (Deferred) this.seventhDeferred;
                                       detailDeferred = (Deferred) this.sixthDeferred;
                                       relatedDeferred = (Deferred) this.fifthDeferred;
                                       infoDeferred = (Deferred) this.fourthDeferred;
                                       suggestionsDeferred = (Deferred) this.thirdDeferred;
                                       itemsDeferred = (Deferred) this.secondDeferred;
                                       secondaryDeferred = (Deferred) this.firstDeferred;
                                       primaryDeferred = (Deferred) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedAwaitResults = result;
                                       // Jumps past the awaitResults await to where its result is
                                       // cast to List.
                                       break resumeAwaitResults;
                                    case 3:
                                       awaitResults = (List) this.pendingValue;
                                       item = (Settings) this.seventhDeferred;
                                       tertiaryDeferred = (Deferred) this.sixthDeferred;
                                       detailDeferred = (Deferred) this.fifthDeferred;
                                       relatedDeferred = (Deferred) this.fourthDeferred;
                                       infoDeferred = (Deferred) this.thirdDeferred;
                                       suggestionsDeferred = (Deferred) this.secondDeferred;
                                       itemsDeferred = (Deferred) this.firstDeferred;
                                       secondaryDeferred = (Deferred) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedPrimary = result;
                                       break resumePrimary;
                                    case 4:
                                       primaryList = (List) this.pendingValue;
                                       awaitResults = (List) this.seventhDeferred;
                                       item = (Settings) this.sixthDeferred;
                                       tertiaryDeferred = (Deferred) this.fifthDeferred;
                                       detailDeferred = (Deferred) this.fourthDeferred;
                                       relatedDeferred = (Deferred) this.thirdDeferred;
                                       infoDeferred = (Deferred) this.secondDeferred;
                                       suggestionsDeferred = (Deferred) this.firstDeferred;
                                       itemsDeferred = (Deferred) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedSecondary = result;
                                       break resumeSecondary;
                                    case 5:
                                       secondaryList = (List) this.pendingValue;
                                       primaryList = (List) this.seventhDeferred;
                                       awaitResults = (List) this.sixthDeferred;
                                       item = (Settings) this.fifthDeferred;
                                       tertiaryDeferred = (Deferred) this.fourthDeferred;
                                       detailDeferred = (Deferred) this.thirdDeferred;
                                       relatedDeferred = (Deferred) this.secondDeferred;
                                       infoDeferred = (Deferred) this.firstDeferred;
                                       suggestionsDeferred = (Deferred) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedItems = result;
                                       break resumeItems;
                                    case 6:
                                       items = (List) this.pendingValue;
                                       secondaryList = (List) this.seventhDeferred;
                                       primaryList = (List) this.sixthDeferred;
                                       awaitResults = (List) this.fifthDeferred;
                                       item = (Settings) this.fourthDeferred;
                                       tertiaryDeferred = (Deferred) this.thirdDeferred;
                                       detailDeferred = (Deferred) this.secondDeferred;
                                       relatedDeferred = (Deferred) this.firstDeferred;
                                       infoDeferred = (Deferred) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedSuggestions = result;
                                       break resumeSuggestions;
                                    case 7:
                                       suggestions = (List) this.pendingValue;
                                       items = (List) this.seventhDeferred;
                                       secondaryList = (List) this.sixthDeferred;
                                       primaryList = (List) this.fifthDeferred;
                                       awaitResults = (List) this.fourthDeferred;
                                       item = (Settings) this.thirdDeferred;
                                       tertiaryDeferred = (Deferred) this.secondDeferred;
                                       detailDeferred = (Deferred) this.firstDeferred;
                                       relatedDeferred = (Deferred) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedInfo = result;
                                       break resumeInfo;
                                    case 8:
                                       // At label 8 the Deferred being awaited is related, so
                                       // scope and firstDeferred hold the detail and tertiary
                                       // Deferreds, and the other seven slots hold the earlier
                                       // results.
                                       info = (Summary) this.pendingValue;
                                       suggestions = (List) this.seventhDeferred;
                                       items = (List) this.sixthDeferred;
                                       secondaryList = (List) this.fifthDeferred;
                                       primaryList = (List) this.fourthDeferred;
                                       awaitResults = (List) this.thirdDeferred;
                                       item = (Settings) this.secondDeferred;
                                       tertiaryDeferred = (Deferred) this.firstDeferred;
                                       detailDeferred = (Deferred) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedRelated = result;
                                       break resumeRelated;
                                    case 9:
                                       related = (List) this.pendingValue;
                                       info = (Summary) this.seventhDeferred;
                                       suggestions = (List) this.sixthDeferred;
                                       items = (List) this.fifthDeferred;
                                       secondaryList = (List) this.fourthDeferred;
                                       primaryList = (List) this.thirdDeferred;
                                       awaitResults = (List) this.secondDeferred;
                                       item = (Settings) this.firstDeferred;
                                       tertiaryDeferred = (Deferred) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedDetail = result;
                                       break resumeDetail;
                                    case 10:
                                       detail = (GroupSet) this.pendingValue;
                                       related = (List) this.seventhDeferred;
                                       info = (Summary) this.sixthDeferred;
                                       suggestions = (List) this.fifthDeferred;
                                       items = (List) this.fourthDeferred;
                                       secondaryList = (List) this.thirdDeferred;
                                       primaryList = (List) this.secondDeferred;
                                       awaitResults = (List) this.firstDeferred;
                                       // At label 10 only tertiaryDeferred remains, and it is the
                                       // one being awaited, so all nine slots hold results, from
                                       // item in scope to detail in pendingValue.
                                       item = (Settings) this.scope;
                                       ResultKt.throwOnFailure(result);
                                       awaitedTertiary = result;
                                       break resumeTertiary;
                                    // Thrown for any label outside 0 to 10.
                                    default:
                                       throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                                               new byte[]{}));
                                 }
                                 // Reached either straight from case 0 or from case 1 with the
                                 // Deferreds restored. The cast fits the Settings that ItemLoader
                                 // returns, which may be null.
                                 item = (Settings) awaitedItem;
                                 this.scope = primaryDeferred;
                                 this.firstDeferred = secondaryDeferred;
                                 this.secondDeferred = itemsDeferred;
                                 this.thirdDeferred = suggestionsDeferred;
                                 this.fourthDeferred = infoDeferred;
                                 this.fifthDeferred = relatedDeferred;
                                 this.sixthDeferred = detailDeferred;
                                 this.seventhDeferred = tertiaryDeferred;
                                 // The item result joins the slots as the newest value in
                                 // pendingValue, while the eight Deferreds still waiting move into
                                 // scope through seventhDeferred.
                                 this.pendingValue = item;
                                 this.label = 2;
                                 awaitedAwaitResults = awaitResultDeferred.await(this);
                                 if (awaitedAwaitResults == coroutineSuspended) {
                                    return coroutineSuspended;
                                 }
                              }
                              // From here each step repeats the same pattern: cast the result,
                              // save the remaining Deferreds followed by all results, advance
                              // label, then await the next Deferred.
                              awaitResults = (List) awaitedAwaitResults;
                              this.scope = secondaryDeferred;
                              this.firstDeferred = itemsDeferred;
                              this.secondDeferred = suggestionsDeferred;
                              this.thirdDeferred = infoDeferred;
                              this.fourthDeferred = relatedDeferred;
                              this.fifthDeferred = detailDeferred;
                              this.sixthDeferred = tertiaryDeferred;
                              this.seventhDeferred = item;
                              // At label 3 the slots hold seven Deferreds, from secondary to
                              // tertiary, followed by item and awaitResults.
                              this.pendingValue = awaitResults;
                              this.label = 3;
                              awaitedPrimary = primaryDeferred.await(this);
                              if (awaitedPrimary == coroutineSuspended) {
                                 return coroutineSuspended;
                              }
                           }
                           // primaryList comes from PrimaryListLoader, which returns an empty list
                           // instead of failing on ordinary exceptions.
                           primaryList = (List) awaitedPrimary;
                           this.scope = itemsDeferred;
                           this.firstDeferred = suggestionsDeferred;
                           this.secondDeferred = infoDeferred;
                           this.thirdDeferred = relatedDeferred;
                           this.fourthDeferred = detailDeferred;
                           this.fifthDeferred = tertiaryDeferred;
                           this.sixthDeferred = item;
                           this.seventhDeferred = awaitResults;
                           this.pendingValue = primaryList;
                           this.label = 4;
                           awaitedSecondary = secondaryDeferred.await(this);
                           if (awaitedSecondary == coroutineSuspended) {
                              return coroutineSuspended;
                           }
                        }
                        // secondaryList comes from SecondaryListLoader, which also turns ordinary
                        // exceptions into an empty list.
                        secondaryList = (List) awaitedSecondary;
                        this.scope = suggestionsDeferred;
                        this.firstDeferred = infoDeferred;
                        this.secondDeferred = relatedDeferred;
                        this.thirdDeferred = detailDeferred;
                        this.fourthDeferred = tertiaryDeferred;
                        this.fifthDeferred = item;
                        this.sixthDeferred = awaitResults;
                        this.seventhDeferred = primaryList;
                        this.pendingValue = secondaryList;
                        this.label = 5;
                        awaitedItems = itemsDeferred.await(this);
                        if (awaitedItems == coroutineSuspended) {
                           return coroutineSuspended;
                        }
                     }
                     items = (List) awaitedItems;
                     this.scope = infoDeferred;
                     this.firstDeferred = relatedDeferred;
                     this.secondDeferred = detailDeferred;
                     this.thirdDeferred = tertiaryDeferred;
                     this.fourthDeferred = item;
                     this.fifthDeferred = awaitResults;
                     this.sixthDeferred = primaryList;
                     this.seventhDeferred = secondaryList;
                     this.pendingValue = items;
                     this.label = 6;
                     awaitedSuggestions = suggestionsDeferred.await(this);
                     if (awaitedSuggestions == coroutineSuspended) {
                        return coroutineSuspended;
                     }
                  }
                  suggestions = (List) awaitedSuggestions;
                  this.scope = relatedDeferred;
                  this.firstDeferred = detailDeferred;
                  this.secondDeferred = tertiaryDeferred;
                  this.thirdDeferred = item;
                  this.fourthDeferred = awaitResults;
                  this.fifthDeferred = primaryList;
                  this.sixthDeferred = secondaryList;
                  this.seventhDeferred = items;
                  this.pendingValue = suggestions;
                  this.label = 7;
                  awaitedInfo = infoDeferred.await(this);
                  if (awaitedInfo == coroutineSuspended) {
                     return coroutineSuspended;
                  }
               }
               // info is cast to Summary; apart from item and detail, every other result is cast
               // to List.
               info = (Summary) awaitedInfo;
               this.scope = detailDeferred;
               this.firstDeferred = tertiaryDeferred;
               this.secondDeferred = item;
               this.thirdDeferred = awaitResults;
               this.fourthDeferred = primaryList;
               this.fifthDeferred = secondaryList;
               this.sixthDeferred = items;
               this.seventhDeferred = suggestions;
               this.pendingValue = info;
               this.label = 8;
               awaitedRelated = relatedDeferred.await(this);
               if (awaitedRelated == coroutineSuspended) {
                  return coroutineSuspended;
               }
            }
            related = (List) awaitedRelated;
            this.scope = tertiaryDeferred;
            this.firstDeferred = item;
            this.secondDeferred = awaitResults;
            this.thirdDeferred = primaryList;
            this.fourthDeferred = secondaryList;
            this.fifthDeferred = items;
            this.sixthDeferred = suggestions;
            this.seventhDeferred = info;
            this.pendingValue = related;
            this.label = 9;
            awaitedDetail = detailDeferred.await(this);
            if (awaitedDetail == coroutineSuspended) {
               return coroutineSuspended;
            }
         }
         // After this cast every slot can be filled with a result, because tertiaryDeferred, the
         // last one left, is awaited directly.
         detail = (GroupSet) awaitedDetail;
         this.scope = item;
         this.firstDeferred = awaitResults;
         this.secondDeferred = primaryList;
         this.thirdDeferred = secondaryList;
         this.fourthDeferred = items;
         this.fifthDeferred = suggestions;
         this.sixthDeferred = info;
         this.seventhDeferred = related;
         this.pendingValue = detail;
         this.label = 10;
         // The last await; on resume, case 10 restores all nine results from the slots and jumps
         // straight to building the bundle.
         awaitedTertiary = tertiaryDeferred.await(this);
         if (awaitedTertiary == coroutineSuspended) {
            return coroutineSuspended;
         }
      }
      // tertiaryList comes from TertiaryListLoader; the bundle takes the ten results in the order
      // the loaders were started.
      List tertiaryList = (List) awaitedTertiary;
      return new WeatherClient.ContentBundle(item, awaitResults, primaryList, secondaryList, items, suggestions,
              info, related, detail, tertiaryList);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super WeatherClient.ContentBundle> completion) {
      // Runs a fresh copy made by create, so the scope is stored before case 0 reads it.
      return ((ParallelLoadScope) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
