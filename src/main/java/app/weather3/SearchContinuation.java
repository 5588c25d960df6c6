package app.weather3;

import kotlin.jvm.functions.Function2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

import model.CityInfo;

import app.functional.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import codec.StringDecoder;

import kotlin.text.StringsKt;

final class SearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final String query;

    SearchContinuation(String str, Continuation<? super SearchContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.query = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchContinuation(this.query, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JSONArray jSONArray;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        String str = this.query;
        if (str != null) {
            String obj2 = StringsKt.trim(str).toString();
            if (StringsKt.isBlank(obj2)) {
                return CollectionsKt.emptyList();
            }
            String encode;
            try {
                encode = URLEncoder.encode(obj2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            JSONObject requestJson$default = WeatherClient.requestJson$default(WeatherClient.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}) + encode + StringDecoder.decode(new byte[]{}, new byte[]{}), null, false, 6, null);
            if (requestJson$default != null) {
                jSONArray = requestJson$default.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                jSONArray = null;
            }
            if (jSONArray == null) {
                jSONArray = new JSONArray();
            }
            ArrayList<CityInfo> arrayList = new ArrayList<>();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    CityInfo parseCurrent = WeatherClient.parseCurrent(WeatherClient.INSTANCE, optJSONObject, false);
                    if (!StringsKt.isBlank(parseCurrent.getName()) && !StringsKt.isBlank(parseCurrent.getCode())) {
                        arrayList.add(parseCurrent);
                    }
                }
            }
            // Keep only the first entry for each code.
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (CityInfo cityInfo : arrayList) {
                if (hashSet.add(cityInfo.getCode())) {
                    arrayList2.add(cityInfo);
                }
            }
            return arrayList2;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<CityInfo>> continuation) {
        return ((SearchContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
