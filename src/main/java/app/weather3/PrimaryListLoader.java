package app.weather3;

import c5.p_2;

import java.util.List;
import java.util.concurrent.CancellationException;

import m5.c0_2;

import app.functional.m_2;
import app.functional.r_2;

import s4.l_2;

import u4.d_2;

import v4.b_2;

import w4.k;

import minutely.Minutely;
import places.CityInfo;
import text.StringDecoder;

final class PrimaryListLoader extends k implements p_2 {
   int label;
   final CityInfo city;

   PrimaryListLoader(CityInfo city, d_2<? super PrimaryListLoader> completion) {
      super(2, (d_2) completion);
      this.city = city;
   }

   @Override
   public final d_2<r_2> a(Object value, d_2<?> completion) {
      return (d_2<r_2>) (d_2) new PrimaryListLoader(this.city, (d_2) completion);
   }

   @Override
   public Object f(Object scope, Object completion) {
      return f((c0_2) scope, (d_2) completion);
   }

   @Override
   public final Object l(Object result) {
      b_2.c();
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         m_2.b(result);
         WeatherClient client = WeatherClient.INSTANCE;
         List list = l_2.f();
         CityInfo city = this.city;

         // Any failure other than cancellation yields the empty list.
         try {
            list = WeatherClient.parseMinutely(WeatherClient.INSTANCE, city);
            return list;
         } catch (CancellationException e) {
            throw e;
         } catch (Exception e) {
            return list;
         }
      }
   }

   public final Object f(c0_2 scope, d_2<? super List<Minutely>> completion) {
      return ((PrimaryListLoader) (Object) a(scope, completion)).l(r_2.a);
   }
}
