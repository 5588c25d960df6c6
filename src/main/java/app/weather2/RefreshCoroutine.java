package app.weather2;

import app.state.StateStore;
import app.weather3.WeatherClient;
import codec.StringDecoder;
import model.AppState;
import m5.c0_2;
import model.CityInfo;
import app.functional.m_2;
import app.functional.r_2;
import s4.l_2;

import c5.p_2;
import u4.d_2;
import w4.k;

import java.util.List;
import java.util.concurrent.CancellationException;

final class RefreshCoroutine extends k implements p_2<c0_2, d_2<? super r_2>, Object> {
    int label;
    final CityInfo city;
    final WeatherFragment fragment;

    RefreshCoroutine(CityInfo cityInfo, WeatherFragment weatherFragment, d_2<? super RefreshCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.city = cityInfo;
        this.fragment = weatherFragment;
    }

    @Override
    public final d_2<r_2> a(Object obj, d_2<?> continuation) {
        return (d_2<r_2>) (d_2) new RefreshCoroutine(this.city, this.fragment, (d_2) continuation);
    }

    @Override
    public final Object l(Object obj) {
        Object suspended = v4.b_2.c();
        List list;
        switch (this.label) {
            case 0:
                m_2.b(obj);
                try {
                    WeatherClient weatherClient = WeatherClient.INSTANCE;
                    CityInfo cityInfo = this.city;
                    this.label = 1;
                    obj = weatherClient.fetchDetails(cityInfo, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                    list = (List) obj;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    list = l_2.f();
                }
                break;
            case 1:
                try {
                    m_2.b(obj);
                    list = (List) obj;
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    list = l_2.f();
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!this.fragment.b0()) {
            return r_2.a;
        }
        WeatherFragment.accessSetLoading(this.fragment, false);
        if (list.isEmpty()) {
            WeatherFragment.accessUpdateViews(this.fragment, StateStore.INSTANCE.getCurrent());
        } else {
            StateStore stateStore = StateStore.INSTANCE;
            AppState current = stateStore.getCurrent();
            CityInfo cityInfo = current.getCity();
            if (cityInfo == null) {
                cityInfo = this.city;
            }
            stateStore.setCurrent(new AppState(cityInfo, current.getSettings(), current.getDescription(), current.getForecast(),
                    current.getHourly(), current.getAirQuality(), current.getAlerts(), current.getUpdateTime(), list,
                    current.getGroup(), current.getErrorMessage(), current.getLoadState()));
        }
        return r_2.a;
    }

    @Override
    public final Object f(c0_2 c0_2, d_2<? super r_2> continuation) {
        return ((RefreshCoroutine) (Object) a(c0_2, continuation)).l(r_2.a);
    }
}
