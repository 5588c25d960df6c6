/*
 * Searches for cities that match a query string, in one step with no suspension. The query is
 * trimmed, and a blank query returns an empty list without any request. Otherwise the text is
 * URL-encoded into a request URL, WeatherClient returns a JSON object, and each object in one of
 * its arrays is parsed into a CityInfo. Entries with a blank name or code are dropped and repeated
 * codes are reduced to their first occurrence. A missing response or array gives an empty list,
 * and a null query throws NullPointerException.
 */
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
    public final Object invokeSuspend(Object result) {
        JSONArray cities;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid since the body never suspends; any other label throws
        // IllegalStateException.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(result);
        String text = this.query;
        // A null query skips the whole search and reaches the NullPointerException at the end.
        if (text != null) {
            String trimmed = StringsKt.trim(text).toString();
            // A query of only whitespace becomes empty after trimming and returns an empty list
            // without any request.
            if (StringsKt.isBlank(trimmed)) {
                return CollectionsKt.emptyList();
            }
            String encoded;
            try {
                // URLEncoder.encode with a charset name declares the checked
                // UnsupportedEncodingException, which is passed on unchanged.
                encoded = URLEncoder.encode(trimmed, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                // sneakyThrow always throws, so this throw is never reached; it ends the branch so
                // that encoded counts as assigned after the try.
                throw sneakyThrow(e);
            }
            // The encoded text sits between a fixed prefix and a fixed suffix; the response can be
            // null, which the next lines handle.
            JSONObject response = WeatherClient.requestJson$default(WeatherClient.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}) + encoded + StringDecoder.decode(new byte[]{}, new byte[]{}), null, false, 6, null);
            if (response != null) {
                cities = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                cities = null;
            }
            // A missing array is replaced by an empty one, so the loop below runs zero times and
            // the result is an empty list.
            if (cities == null) {
                cities = new JSONArray();
            }
            ArrayList<CityInfo> found = new ArrayList<>();
            int length = cities.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject gives null for an entry that is not an object, and such entries
                // are skipped.
                JSONObject item = cities.optJSONObject(i);
                if (item != null) {
                    CityInfo city = WeatherClient.parseCurrent(WeatherClient.INSTANCE, item, false);
                    // A city needs both a non-blank name and a non-blank code; a city with a name
                    // but a blank code is dropped.
                    if (!StringsKt.isBlank(city.getName()) && !StringsKt.isBlank(city.getCode())) {
                        found.add(city);
                    }
                }
            }
            // Keep only the first entry for each code.
            HashSet seenCodes = new HashSet();
            ArrayList unique = new ArrayList();
            for (CityInfo cityInfo : found) {
                // HashSet.add returns false for a code already seen, so later duplicates are
                // skipped while the first ones keep their original order.
                if (seenCodes.add(cityInfo.getCode())) {
                    unique.add(cityInfo);
                }
            }
            return unique;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<CityInfo>> continuation) {
        // Creates a new instance for the given continuation and runs it with Unit.
        return ((SearchContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original exception object is
        // thrown as it is.
        throw (T) thrown;
    }
}
