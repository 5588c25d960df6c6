package nativelib;

/** The name of the native library behind fOs.vgpKm.NQHj.quM.tSjKz, as character codes XOR-ed with 0x50. Hidden. */
public final class NativeLibConfig {
    public static final int[] EX_STRINGFOG_LIB_NAME_DATA = {};

    private NativeLibConfig() {
    }
}
