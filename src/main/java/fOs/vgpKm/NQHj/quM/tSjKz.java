/*
 * Holds a singleton that loads a native library when the class initializes and exposes its
 * transform method, which takes a data and a key byte array and returns bytes. The library name is
 * rebuilt from an int array in NativeLibConfig.
 */
package fOs.vgpKm.NQHj.quM;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import nativelib.NativeLibConfig;

import kotlin.collections.CollectionsKt;

public final class tSjKz {
    public static final tSjKz INSTANCE = new tSjKz();

    static {
        // Runs after INSTANCE is assigned, since static initializers run in source order; a load
        // failure makes class initialization fail.
        System.loadLibrary(INSTANCE.resolveLibraryName());
    }

    private tSjKz() {
    }

    public final native byte[] transform(byte[] data, byte[] key);

    private final String resolveLibraryName() {
        int[] encoded = NativeLibConfig.EX_STRINGFOG_LIB_NAME_DATA;
        Intrinsics.checkNotNullExpressionValue(encoded, "EX_STRINGFOG_LIB_NAME_DATA");
        // The library name is stored as character codes XOR-ed with 0x50.
        ArrayList codes = new ArrayList(encoded.length);
        for (int i : encoded) {
            codes.add(Integer.valueOf(i ^ 0x50));
        }
        Collection chars = new ArrayList(CollectionsKt.collectionSizeOrDefault(codes, 10));
        Iterator iterator = codes.iterator();
        while (iterator.hasNext()) {
            chars.add((char) ((Number) iterator.next()).intValue());
        }
        return CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
    }
}
