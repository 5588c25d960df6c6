package config;

import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    private final String name;
    private final String key;
    private final String type;
    private final String salt;
    private final String path;
    private final String prefix;
    private final String scheme;
    private final String host;
    private final String query;
    private final String fragment;
    private final String region;
    private final String token;
    private final String secret;

    public Settings(String name, String key, String type, String salt, String path, String prefix, String scheme, String host, String query, String fragment, String region, String token, String secret) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(salt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(prefix, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(scheme, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(query, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(region, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(token, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(secret, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.name = name;
        this.key = key;
        this.type = type;
        this.salt = salt;
        this.path = path;
        this.prefix = prefix;
        this.scheme = scheme;
        this.host = host;
        this.query = query;
        this.fragment = fragment;
        this.region = region;
        this.token = token;
        this.secret = secret;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getSecret() {
        return this.secret;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSalt() {
        return this.salt;
    }

    public final String getFragment() {
        return this.fragment;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getType() {
        return this.type;
    }

    public final String getScheme() {
        return this.scheme;
    }
}
