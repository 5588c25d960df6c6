/*
 * Supplies OkHttp's platform hooks for Android 10 and later. The constructor keeps, in priority
 * order, only the socket adapters that report support; TLS extension setup and negotiated-protocol
 * lookup then go to the first adapter whose matchesSocket accepts the socket, and do nothing or
 * return null when none does. Cleartext checks come from the system NetworkSecurityPolicy, and
 * certificate chain cleaning prefers the Android cleaner, falling back to the base Platform.
 */
package app.tls2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class Android10Platform extends okhttp3.internal.platform.Platform {
    public static final Companion Companion = new Companion(null);
    /**
     * Computed once when the class loads: true only on Android with SDK level 29 (Q) or higher.
     */
    private static final boolean isSupported = okhttp3.internal.platform.Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    private final List<SocketAdapter> socketAdapters;

    public Android10Platform() {
        // listOfNotNull drops the first entry when Android10SocketAdapter.buildIfSupported returns
        // null; the rest wrap factories and are always present. List order is the search order
        // used by the two socket methods below.
        Iterable candidates = CollectionsKt.listOfNotNull(new SocketAdapter[]{okhttp3.internal.platform.android.Android10SocketAdapter.Companion.buildIfSupported(), new DeferredSocketAdapter(okhttp3.internal.platform.android.AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.getFactory())});
        ArrayList supported = new ArrayList<>();
        // Keeps only the adapters that report themselves as supported.
        for (Object candidate : candidates) {
            if (((SocketAdapter) candidate).isSupported()) {
                supported.add(candidate);
            }
        }
        // Fixed after construction; the lookups only read it.
        socketAdapters = supported;
    }

    public static final boolean isSupported() {
        return isSupported;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns null instead of throwing when the device fails the support test.
         */
        public final okhttp3.internal.platform.Platform buildIfSupported() {
            if (isSupported()) {
                return new Android10Platform();
            }
            return null;
        }

        public final boolean isSupported() {
            return Android10Platform.isSupported();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * hostname is not null-checked and is passed on as is; if no adapter matches, the socket is
     * left unconfigured without any error.
     */
    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator<SocketAdapter> iterator = socketAdapters.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((SocketAdapter) match).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) match;
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    /**
     * Null when no adapter matches, or when the matching adapter itself returns null.
     */
    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Iterator<SocketAdapter> iterator = socketAdapters.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((SocketAdapter) match).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) match;
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    /**
     * Asks the system policy about this hostname, so per-domain network security configuration
     * applies.
     */
    @Override
    @SuppressLint("NewApi")
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public okhttp3.internal.tls.CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        okhttp3.internal.tls.CertificateChainCleaner cleaner = okhttp3.internal.platform.android.AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
        // A null from the Android builder means it cannot handle this trust manager, so the base
        // Platform's cleaner is used.
        return cleaner == null ? super.buildCertificateChainCleaner(trustManager) : cleaner;
    }
}
