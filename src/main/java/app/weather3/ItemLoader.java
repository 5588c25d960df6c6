package app.weather3;

import c5.p_2;

import java.util.concurrent.CancellationException;

import m5.c0_2;

import app.functional.m_2;
import app.functional.r_2;

import u4.d_2;

import v4.b_2;

import w4.k;

import config.Settings;
import places.CityInfo;
import text.StringDecoder;

final class ItemLoader extends k implements p_2<c0_2, d_2<? super Settings>, Object> {
   int label;
   final CityInfo city;

   ItemLoader(CityInfo city, d_2<? super ItemLoader> completion) {
      super(2, (d_2) completion);
      this.city = city;
   }

   @Override
   public final d_2<r_2> a(Object value, d_2<?> completion) {
      return (d_2<r_2>) (d_2) new ItemLoader(this.city, (d_2) completion);
   }

   @Override
   public final Object l(Object result) {
      b_2.c();
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         m_2.b(result);
         WeatherClient client = WeatherClient.INSTANCE;
         Settings item = null;
         CityInfo city = this.city;

         // Any failure other than cancellation yields null.
         try {
            item = WeatherClient.buildLocation(WeatherClient.INSTANCE, city);
            return item;
         } catch (CancellationException e) {
            throw e;
         } catch (Exception e) {
            return item;
         }
      }
   }

   @Override
   public final Object f(c0_2 scope, d_2<? super Settings> completion) {
      return ((ItemLoader) (Object) a(scope, completion)).l(r_2.a);
   }
}
