/*
 * Immutable bundle of seventeen strings, among them host, scheme, port, keys, token and ids, all
 * required to be non-null. The primary constructor checks and stores them; the second constructor
 * follows Kotlin's default-argument form, swapping the last three values for defaults according to
 * a bit mask before delegating, so its results pass the same checks. Getters return the stored
 * strings unchanged.
 */
package app.config2;

import codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SdkConfig {
    /**
     * Fields are declared in a different order from the constructor parameters; assignment goes by
     * name, so reordering either list is harmless, but callers must follow the parameter order
     * starting with host, scheme and port.
     */
    private final String endpoint;
    private final String apiKey;
    private final String secret;
    private final String region;
    private final String userAgent;
    private final String channel;
    private final String sessionId;
    private final String deviceId;
    private final String bundleId;
    private final String path;
    private final String token;
    private final String clientId;
    private final String locale;
    private final String version;
    private final String host;
    private final String scheme;
    private final String port;

    public SdkConfig(String host, String scheme, String port, String endpoint, String apiKey, String secret, String region, String userAgent, String locale, String version, String channel, String sessionId, String deviceId, String bundleId, String path, String token, String clientId) {
        // Every parameter is a String and each is checked, so a null anywhere throws before any
        // field is assigned; port is a String too, so no numeric range is enforced here.
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(scheme, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(port, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(endpoint, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(apiKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(secret, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(region, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(userAgent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(locale, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(version, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(channel, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(sessionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(deviceId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bundleId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(token, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clientId, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.host = host;
        this.scheme = scheme;
        this.port = port;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.secret = secret;
        this.region = region;
        this.userAgent = userAgent;
        this.locale = locale;
        this.version = version;
        this.channel = channel;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.bundleId = bundleId;
        this.path = path;
        this.token = token;
        this.clientId = clientId;
    }

    // Bits 0x4000, 0x8000 and 0x10000 of defaults replace path, token and clientId with default values.
    public SdkConfig(String host, String scheme, String port, String endpoint, String apiKey, String secret, String region, String userAgent, String locale, String version, String channel, String sessionId, String deviceId, String bundleId, String path, String token, String clientId, int defaults, DefaultConstructorMarker marker) {
        // Bit n of defaults matches parameter n counting from host as 0, so path, token and
        // clientId are 14, 15 and 16. For example defaults = 0x4000 | 0x10000 = 81920 replaces
        // path and clientId and passes token through; defaults = 0 keeps all three. Bits for the
        // first fourteen parameters are not tested here, so those values are always used as
        // passed.
        this(host, scheme, port, endpoint, apiKey, secret, region, userAgent, locale, version, channel, sessionId, deviceId, bundleId, (defaults & 16384) != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : path, (32768 & defaults) != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : token, (defaults & 65536) != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : clientId);
    }

    /**
     * Like every getter here, returns the stored value as is, which is never null because the
     * constructor rejects nulls.
     */
    public String getHost() {
        return this.host;
    }

    public String getScheme() {
        return this.scheme;
    }

    public String getPort() {
        return this.port;
    }

    public String getToken() {
        return this.token;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public String getSecret() {
        return this.secret;
    }

    public String getBundleId() {
        return this.bundleId;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * endpoint is kept apart from host, scheme and port; nothing here joins them into one address.
     */
    public String getEndpoint() {
        return this.endpoint;
    }

    public String getSessionId() {
        return this.sessionId;
    }
}
