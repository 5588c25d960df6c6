package app.weather3;

import c5.Function2;

import app.config.Settings;

import m5.CoroutineScope;

import p.CityInfo;

import app.functional.ResultKt;
import app.functional.Unit;

import u4.Continuation;

import v4.IntrinsicsKt;

import w4.SuspendLambda;

import j2.StringDecoder;

final class FetchFirstContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Settings>, Object> {
    int label;
    final CityInfo city;

    FetchFirstContinuation(CityInfo city, Continuation<? super FetchFirstContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.city = city;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchFirstContinuation(this.city, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        return WeatherClient.buildLocation(WeatherClient.INSTANCE, this.city);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Settings> continuation) {
        return ((FetchFirstContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
