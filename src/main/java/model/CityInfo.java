/*
 * Describes one place as fixed strings read back through getters. The first constructor rejects a
 * null id, name, key, code or description before any field is set, so no CityInfo lacks them;
 * extra may be null. The second constructor picks extra and flag from a bit mask and then hands on
 * to the first.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** A place: its id, name, key and the code the weather service knows it by. */
public final class CityInfo {
    private final String id;
    private final String name;
    private final String key;
    private final String code;
    private final String description;
    private final String extra;
    private final boolean flag;

    public CityInfo(String id, String name, String key, String code, String description, String extra, boolean flag) {
        // Each check throws, naming the parameter, when its value is null; an empty string passes,
        // as the tests' empty descriptions do.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.key = key;
        this.code = code;
        this.description = description;
        this.extra = extra;
        this.flag = flag;
    }

    // Bit 32 of the mask leaves extra null, bit 64 leaves flag false.
    public CityInfo(String id, String name, String key, String code, String description, String extra, boolean flag, int mask, DefaultConstructorMarker marker) {
        // Example: mask 96 sets both bits, so extra becomes null and flag false whatever was
        // passed, while mask 0 keeps both as given. No other bit of the mask is read.
        this(id, name, key, code, description, (mask & 32) != 0 ? null : extra, (mask & 64) == 0 && flag);
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getKey() {
        return key;
    }

    public final String getCode() {
        return code;
    }

    public final String getDescription() {
        return description;
    }
}
