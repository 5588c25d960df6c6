package app.weather3;

import c5.p_2;

import java.util.List;

import m5.c0_2;
import m5.k0_2;

import app.functional.m_2;
import app.functional.r_2;

import u4.d_2;

import v4.b_2;

import w4.k;

import config.Settings;
import groups.GroupSet;
import places.CityInfo;
import summary.Summary;
import text.StringDecoder;

final class ParallelLoadScope extends k implements p_2<c0_2, d_2<? super WeatherClient.ContentBundle>, Object> {
   Object firstDeferred;
   int label;
   Object pendingValue;
   private Object scope;
   Object secondDeferred;
   Object seventhDeferred;
   Object sixthDeferred;
   Object thirdDeferred;
   Object fourthDeferred;
   Object fifthDeferred;
   final CityInfo city;

   ParallelLoadScope(CityInfo city, d_2<? super ParallelLoadScope> completion) {
      super(2, (d_2) completion);
      this.city = city;
   }

   @Override
   public final d_2<r_2> a(Object scope, d_2<?> completion) {
      ParallelLoadScope loadScope = new ParallelLoadScope(this.city, (d_2) completion);
      loadScope.scope = scope;
      return (d_2<r_2>) (d_2) loadScope;
   }

   // Starts every loader at once, then awaits them in order; before each suspension
   // the values still needed are stored in the fields and restored on resume.
   @Override
   public final Object l(Object result) {
      Object coroutineSuspended = b_2.c();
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
      resumeTertiary: {
         k0_2 tertiaryDeferred;
         Object awaitedDetail;
         resumeDetail: {
            k0_2 detailDeferred;
            Object awaitedRelated;
            resumeRelated: {
               k0_2 relatedDeferred;
               Object awaitedInfo;
               resumeInfo: {
                  k0_2 infoDeferred;
                  Object awaitedSuggestions;
                  resumeSuggestions: {
                     k0_2 suggestionsDeferred;
                     Object awaitedItems;
                     resumeItems: {
                        k0_2 itemsDeferred;
                        Object awaitedSecondary;
                        resumeSecondary: {
                           k0_2 secondaryDeferred;
                           Object awaitedPrimary;
                           resumePrimary: {
                              k0_2 primaryDeferred;
                              Object awaitedAwaitResults;
                              resumeAwaitResults: {
                                 k0_2 awaitResultDeferred;
                                 Object awaitedItem;
                                 switch (this.label) {
                                    case 0: {
                                       m_2.b(result);
                                       c0_2 coroutineScope = (c0_2) this.scope;
                                       k0_2 itemDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new ItemLoader(this.city, null), 3, null);
                                       awaitResultDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new AwaitResultContinuation(this.city, null), 3, null);
                                       primaryDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new PrimaryListLoader(this.city, null), 3, null);
                                       secondaryDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new SecondaryListLoader(this.city, null), 3, null);
                                       itemsDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new FetchItemsContinuation(this.city, null), 3, null);
                                       suggestionsDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new FetchSuggestionsContinuation(this.city, null), 3, null);
                                       infoDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new FetchInfoContinuation(this.city, null), 3, null);
                                       relatedDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new FetchRelatedContinuation(this.city, null), 3, null);
                                       detailDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new FetchDetailContinuation(this.city, null), 3, null);
                                       tertiaryDeferred = m5.d_2.b(coroutineScope, null, null,
                                               new TertiaryListLoader(this.city, null), 3, null);
                                       this.scope = awaitResultDeferred;
                                       this.firstDeferred = primaryDeferred;
                                       this.secondDeferred = secondaryDeferred;
                                       this.thirdDeferred = itemsDeferred;
                                       this.fourthDeferred = suggestionsDeferred;
                                       this.fifthDeferred = infoDeferred;
                                       this.sixthDeferred = relatedDeferred;
                                       this.seventhDeferred = detailDeferred;
                                       this.pendingValue = tertiaryDeferred;
                                       this.label = 1;
                                       awaitedItem = itemDeferred.d(this);
                                       if (awaitedItem == coroutineSuspended) {
                                          return coroutineSuspended;
                                       }
                                       break;
                                    }
                                    case 1:
                                       tertiaryDeferred = (k0_2) this.pendingValue;
                                       detailDeferred = (k0_2) this.seventhDeferred;
                                       relatedDeferred = (k0_2) this.sixthDeferred;
                                       infoDeferred = (k0_2) this.fifthDeferred;
                                       suggestionsDeferred = (k0_2) this.fourthDeferred;
                                       itemsDeferred = (k0_2) this.thirdDeferred;
                                       secondaryDeferred = (k0_2) this.secondDeferred;
                                       primaryDeferred = (k0_2) this.firstDeferred;
                                       awaitResultDeferred = (k0_2) this.scope;
                                       m_2.b(result);
                                       awaitedItem = result;
                                       break;
                                    case 2:
                                       item = (Settings) this.pendingValue;
                                       tertiaryDeferred = (k0_2) this.seventhDeferred;
                                       detailDeferred = (k0_2) this.sixthDeferred;
                                       relatedDeferred = (k0_2) this.fifthDeferred;
                                       infoDeferred = (k0_2) this.fourthDeferred;
                                       suggestionsDeferred = (k0_2) this.thirdDeferred;
                                       itemsDeferred = (k0_2) this.secondDeferred;
                                       secondaryDeferred = (k0_2) this.firstDeferred;
                                       primaryDeferred = (k0_2) this.scope;
                                       m_2.b(result);
                                       awaitedAwaitResults = result;
                                       break resumeAwaitResults;
                                    case 3:
                                       awaitResults = (List) this.pendingValue;
                                       item = (Settings) this.seventhDeferred;
                                       tertiaryDeferred = (k0_2) this.sixthDeferred;
                                       detailDeferred = (k0_2) this.fifthDeferred;
                                       relatedDeferred = (k0_2) this.fourthDeferred;
                                       infoDeferred = (k0_2) this.thirdDeferred;
                                       suggestionsDeferred = (k0_2) this.secondDeferred;
                                       itemsDeferred = (k0_2) this.firstDeferred;
                                       secondaryDeferred = (k0_2) this.scope;
                                       m_2.b(result);
                                       awaitedPrimary = result;
                                       break resumePrimary;
                                    case 4:
                                       primaryList = (List) this.pendingValue;
                                       awaitResults = (List) this.seventhDeferred;
                                       item = (Settings) this.sixthDeferred;
                                       tertiaryDeferred = (k0_2) this.fifthDeferred;
                                       detailDeferred = (k0_2) this.fourthDeferred;
                                       relatedDeferred = (k0_2) this.thirdDeferred;
                                       infoDeferred = (k0_2) this.secondDeferred;
                                       suggestionsDeferred = (k0_2) this.firstDeferred;
                                       itemsDeferred = (k0_2) this.scope;
                                       m_2.b(result);
                                       awaitedSecondary = result;
                                       break resumeSecondary;
                                    case 5:
                                       secondaryList = (List) this.pendingValue;
                                       primaryList = (List) this.seventhDeferred;
                                       awaitResults = (List) this.sixthDeferred;
                                       item = (Settings) this.fifthDeferred;
                                       tertiaryDeferred = (k0_2) this.fourthDeferred;
                                       detailDeferred = (k0_2) this.thirdDeferred;
                                       relatedDeferred = (k0_2) this.secondDeferred;
                                       infoDeferred = (k0_2) this.firstDeferred;
                                       suggestionsDeferred = (k0_2) this.scope;
                                       m_2.b(result);
                                       awaitedItems = result;
                                       break resumeItems;
                                    case 6:
                                       items = (List) this.pendingValue;
                                       secondaryList = (List) this.seventhDeferred;
                                       primaryList = (List) this.sixthDeferred;
                                       awaitResults = (List) this.fifthDeferred;
                                       item = (Settings) this.fourthDeferred;
                                       tertiaryDeferred = (k0_2) this.thirdDeferred;
                                       detailDeferred = (k0_2) this.secondDeferred;
                                       relatedDeferred = (k0_2) this.firstDeferred;
                                       infoDeferred = (k0_2) this.scope;
                                       m_2.b(result);
                                       awaitedSuggestions = result;
                                       break resumeSuggestions;
                                    case 7:
                                       suggestions = (List) this.pendingValue;
                                       items = (List) this.seventhDeferred;
                                       secondaryList = (List) this.sixthDeferred;
                                       primaryList = (List) this.fifthDeferred;
                                       awaitResults = (List) this.fourthDeferred;
                                       item = (Settings) this.thirdDeferred;
                                       tertiaryDeferred = (k0_2) this.secondDeferred;
                                       detailDeferred = (k0_2) this.firstDeferred;
                                       relatedDeferred = (k0_2) this.scope;
                                       m_2.b(result);
                                       awaitedInfo = result;
                                       break resumeInfo;
                                    case 8:
                                       info = (Summary) this.pendingValue;
                                       suggestions = (List) this.seventhDeferred;
                                       items = (List) this.sixthDeferred;
                                       secondaryList = (List) this.fifthDeferred;
                                       primaryList = (List) this.fourthDeferred;
                                       awaitResults = (List) this.thirdDeferred;
                                       item = (Settings) this.secondDeferred;
                                       tertiaryDeferred = (k0_2) this.firstDeferred;
                                       detailDeferred = (k0_2) this.scope;
                                       m_2.b(result);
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
                                       tertiaryDeferred = (k0_2) this.scope;
                                       m_2.b(result);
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
                                       item = (Settings) this.scope;
                                       m_2.b(result);
                                       awaitedTertiary = result;
                                       break resumeTertiary;
                                    default:
                                       throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                                               new byte[]{}));
                                 }
                                 item = (Settings) awaitedItem;
                                 this.scope = primaryDeferred;
                                 this.firstDeferred = secondaryDeferred;
                                 this.secondDeferred = itemsDeferred;
                                 this.thirdDeferred = suggestionsDeferred;
                                 this.fourthDeferred = infoDeferred;
                                 this.fifthDeferred = relatedDeferred;
                                 this.sixthDeferred = detailDeferred;
                                 this.seventhDeferred = tertiaryDeferred;
                                 this.pendingValue = item;
                                 this.label = 2;
                                 awaitedAwaitResults = awaitResultDeferred.d(this);
                                 if (awaitedAwaitResults == coroutineSuspended) {
                                    return coroutineSuspended;
                                 }
                              }
                              awaitResults = (List) awaitedAwaitResults;
                              this.scope = secondaryDeferred;
                              this.firstDeferred = itemsDeferred;
                              this.secondDeferred = suggestionsDeferred;
                              this.thirdDeferred = infoDeferred;
                              this.fourthDeferred = relatedDeferred;
                              this.fifthDeferred = detailDeferred;
                              this.sixthDeferred = tertiaryDeferred;
                              this.seventhDeferred = item;
                              this.pendingValue = awaitResults;
                              this.label = 3;
                              awaitedPrimary = primaryDeferred.d(this);
                              if (awaitedPrimary == coroutineSuspended) {
                                 return coroutineSuspended;
                              }
                           }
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
                           awaitedSecondary = secondaryDeferred.d(this);
                           if (awaitedSecondary == coroutineSuspended) {
                              return coroutineSuspended;
                           }
                        }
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
                        awaitedItems = itemsDeferred.d(this);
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
                     awaitedSuggestions = suggestionsDeferred.d(this);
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
                  awaitedInfo = infoDeferred.d(this);
                  if (awaitedInfo == coroutineSuspended) {
                     return coroutineSuspended;
                  }
               }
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
               awaitedRelated = relatedDeferred.d(this);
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
            awaitedDetail = detailDeferred.d(this);
            if (awaitedDetail == coroutineSuspended) {
               return coroutineSuspended;
            }
         }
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
         awaitedTertiary = tertiaryDeferred.d(this);
         if (awaitedTertiary == coroutineSuspended) {
            return coroutineSuspended;
         }
      }
      List tertiaryList = (List) awaitedTertiary;
      return new WeatherClient.ContentBundle(item, awaitResults, primaryList, secondaryList, items, suggestions,
              info, related, detail, tertiaryList);
   }

   @Override
   public final Object f(c0_2 scope, d_2<? super WeatherClient.ContentBundle> completion) {
      return ((ParallelLoadScope) (Object) a(scope, completion)).l(r_2.a);
   }
}
