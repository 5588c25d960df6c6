package app.weather3;

import c5.Function2;

import java.util.List;
import java.util.concurrent.CancellationException;

import m5.CoroutineScope;

import p.CityInfo;

import app.functional.ResultKt;
import app.functional.Unit;

import s4.CollectionsKt;

import u4.Continuation;

import v4.IntrinsicsKt;

import w4.SuspendLambda;

import j2.StringDecoder;

import app.measure.MeasurementRecord;

final class FetchListContinuation extends SuspendLambda implements Function2 {
    int label;
    final CityInfo city;

    FetchListContinuation(CityInfo city, Continuation<? super FetchListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.city = city;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchListContinuation(this.city, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        WeatherClient weatherClient = WeatherClient.INSTANCE;
        List<MeasurementRecord> emptyList = CollectionsKt.emptyList();
        CityInfo cityInfo = this.city;
        try {
            list = WeatherClient.parseAirQuality(weatherClient, cityInfo);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            list = emptyList;
        }
        return list;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<MeasurementRecord>> continuation) {
        return ((FetchListContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
