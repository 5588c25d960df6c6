/*
 * Maps a set of device-state inputs to a decoded string pair through an ordered chain of rules,
 * returning at the first rule that holds. There are seven return points in total, and the last one
 * is the fallback. The class keeps no state, and callers use the shared instance.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import app.pair.StringPair;
import codec.StringDecoder;

public final class StatusPicker {
    public static final StatusPicker instance = new StatusPicker();

    private StatusPicker() {
    }

    /** Picks the pair of strings that matches the given device state; the first matching rule wins. */
    public final StringPair pickStatus(double androidVersion, boolean dndAccess, int dndMode, boolean autoEnabled, String brand, boolean hasSamsung, boolean isSaver, boolean isGlobal) {
        Intrinsics.checkNotNullParameter(brand, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Saver mode with dndMode 4 or higher outranks every later rule, including the version and
        // brand checks.
        if (isSaver && dndMode >= 4) {
            return new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The version test is strictly below 9.0, so version 9.0 itself falls through.
        if (androidVersion < 9.0d && autoEnabled) {
            return new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (Intrinsics.areEqual(brand, StringDecoder.decode(new byte[]{}, new byte[]{})) && hasSamsung) {
            return new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Both brand rules compare against decoded values. This second one needs hasSamsung to be
        // false and dndMode to be exactly 0.
        if (Intrinsics.areEqual(brand, StringDecoder.decode(new byte[]{}, new byte[]{})) && !hasSamsung && dndMode == 0) {
            return new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The range is inclusive, so 10.0 and 14.0 both match. For example, version 12.0 with
        // dndAccess true, dndMode 2, isSaver false and no brand match returns here.
        if (10.0d <= androidVersion && androidVersion <= 14.0d && dndAccess && dndMode <= 3) {
            return new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!isSaver && dndMode == 0 && !isGlobal) {
            return new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when no rule matches. For example, isSaver true with dndMode 1 on version 9.0
        // and a non-matching brand skips every earlier rule.
        return new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
