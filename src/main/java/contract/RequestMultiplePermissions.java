/*
 * Turns an array of permission names into a permission-request intent, and turns the returned
 * extras into a map from each name to whether it was granted. Before any launch,
 * getSynchronousResult can answer without a request: an empty array yields an empty map, and an
 * array whose permissions are all already held maps every name to true. The companion builds the
 * intent, so the intent can be made without an instance.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import app.functional.Pair;
import app.functional.TuplesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {

    public static final Companion companion = new Companion(null);

    public Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return companion.createIntent(input);
    }

    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        SynchronousResult synchronousResult = null;
        // No permissions to ask for, so the answer is an empty map at once.
        if (input.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        // A synchronous result is only available when every permission is already granted.
        boolean allGranted = true;
        for (String permission : input) {
            // 0 is the granted status; one missing permission is enough to need a real request, so
            // the scan stops there.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            // Capacity is never below 16; for 20 permissions the library sizing gives 20 / 0.75 +
            // 1, truncated to 27. Duplicate names collapse to one key.
            Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16));
            for (final String str : input) {
                Pair to = TuplesKt.to(str, true);
                linkedHashMap.put(to.component1(), to.component2());
            }
            synchronousResult = new SynchronousResult(linkedHashMap);
        }
        // Null when any permission is missing, so the caller goes on to launch the request.
        return synchronousResult;
    }

    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // -1 is the OK result code; a cancelled or other result reports nothing at all.
        if (resultCode != -1) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        final String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        final int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }

        // Each result becomes true only when it equals 0, the granted status, keeping the order of
        // the names array.
        Collection grantedList = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            grantedList.add(grantResult == 0);
        }

        // Zip pairs names with flags by position and stops at the shorter list; with a repeated
        // name, the later pair overwrites the earlier one in the map.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.asList(stringArrayExtra), grantedList));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            // The permissions go under the same extra key that parseResult reads back.
            Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return intent;
        }
    }
}
