package app.daily;

import model.CityInfo;
import model.AppState;
import app.state.StateStore;
import codec.StringDecoder;
import app.weather3.WeatherClient;

import java.util.List;
import java.util.concurrent.CancellationException;

final class ForecastLoader extends w4.k implements c5.p_2<m5.c0_2, u4.d_2<? super r4.r_2>, Object> {
    final CityInfo city;
    int label;

    ForecastLoader(CityInfo cityInfo, u4.d_2<? super ForecastLoader> continuation) {
        super(2, (u4.d_2) continuation);
        this.city = cityInfo;
    }

    @Override
    public final u4.d_2<r4.r_2> a(Object obj, u4.d_2<?> completion) {
        return (u4.d_2<r4.r_2>) (u4.d_2) new ForecastLoader(this.city, (u4.d_2) completion);
    }

    @Override
    public final Object f(m5.c0_2 coroutineScope, u4.d_2<? super r4.r_2> continuation) {
        return ((ForecastLoader) (Object) a(coroutineScope, continuation)).l(r4.r_2.a);
    }

    // Loads the hourly entries for the city and stores them if the state still shows that city without entries.
    @Override
    public final Object l(Object obj) {
        List emptyList;
        Object coroutineSuspended = v4.b_2.c();
        int i = this.label;
        if (i == 0) {
            r4.m_2.b(obj);
            try {
                WeatherClient weatherClient = WeatherClient.INSTANCE;
                CityInfo cityInfo = this.city;
                this.label = 1;
                obj = weatherClient.fetchDetails(cityInfo, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                emptyList = (List) obj;
            } catch (CancellationException unused) {
                return r4.r_2.a;
            } catch (Exception unused2) {
                emptyList = s4.l_2.f();
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            try {
                r4.m_2.b(obj);
                emptyList = (List) obj;
            } catch (CancellationException unused3) {
                return r4.r_2.a;
            } catch (Exception unused4) {
                emptyList = s4.l_2.f();
            }
        }
        if (emptyList.isEmpty()) {
            return r4.r_2.a;
        }
        StateStore stateStore = StateStore.INSTANCE;
        AppState current = stateStore.getCurrent();
        CityInfo city = current.getCity();
        if (d5.k.a(city != null ? city.getKey() : null, this.city.getKey()) && current.getHourly().isEmpty()) {
            stateStore.setCurrent(new AppState(current.getCity(), current.getSettings(), current.getAlerts(), current.getUnits(), current.getTheme(), current.getDaily(), current.getStation(), current.getUpdated(), emptyList, current.getSource(), current.getVersion(), current.getNotes()));
            return r4.r_2.a;
        }
        return r4.r_2.a;
    }
}
