/*
 * Loads the location Settings for one city through WeatherClient.buildLocation as one of the async
 * children started by ParallelLoadScope, giving null instead of an error when the call throws.
 */
package app.weather3;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import config.Settings;
import model.CityInfo;
import codec.StringDecoder;

final class ItemLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Settings>, Object> {
   int label;
   final CityInfo city;

   ItemLoader(CityInfo city, Continuation<? super ItemLoader> completion) {
      super(2, (Continuation) completion);
      this.city = city;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ItemLoader(this.city, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // The body has no suspension point, so it only runs with label 0.
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         ResultKt.throwOnFailure(result);
         WeatherClient client = WeatherClient.INSTANCE;
         Settings item = null;
         CityInfo city = this.city;

         // Any failure other than cancellation yields null.
         try {
            item = WeatherClient.buildLocation(WeatherClient.INSTANCE, city);
            return item;
         } catch (CancellationException e) {
            // Cancellation is rethrown so that the child still stops when its scope is cancelled,
            // instead of returning null.
            throw e;
         } catch (Exception e) {
            // item is still null here, because it is assigned only when buildLocation returns.
            return item;
         }
      }
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Settings> completion) {
      return ((ItemLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
