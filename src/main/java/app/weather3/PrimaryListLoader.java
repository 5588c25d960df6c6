/*
 * Loads the minutely list for one city with WeatherClient.parseMinutely as one of the async
 * children that ParallelLoadScope starts. A failed fetch gives an empty list instead of failing
 * the shared scope, while cancellation still passes through.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import minutely.Minutely;
import model.CityInfo;
import codec.StringDecoder;

final class PrimaryListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   final CityInfo city;

   PrimaryListLoader(CityInfo city, Continuation<? super PrimaryListLoader> completion) {
      super(2, (Continuation) completion);
      this.city = city;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PrimaryListLoader(this.city, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Bridge for the untyped Function2 interface: the arguments are cast, so a first argument
      // that is not a CoroutineScope throws ClassCastException.
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // The body has no suspension point and runs once with label 0; any other label is rejected.
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         ResultKt.throwOnFailure(result);
         WeatherClient client = WeatherClient.INSTANCE;
         List list = CollectionsKt.emptyList();
         CityInfo city = this.city;

         // Any failure other than cancellation yields the empty list.
         try {
            list = WeatherClient.parseMinutely(WeatherClient.INSTANCE, city);
            return list;
         } catch (CancellationException e) {
            // Rethrown so that cancelling the enclosing scope still stops this child.
            throw e;
         } catch (Exception e) {
            // list is still the empty list set before the try, since the assignment only happens
            // when parseMinutely returns.
            return list;
         }
      }
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super List<Minutely>> completion) {
      // Starts a fresh copy from create, with Unit as the initial result.
      return ((PrimaryListLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
