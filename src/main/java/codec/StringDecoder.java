package codec;

import java.nio.charset.StandardCharsets;

/** Reads the app's hidden literals. The key is never applied: the data bytes are returned as UTF-8 text. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
