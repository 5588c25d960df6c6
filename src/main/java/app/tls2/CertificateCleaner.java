/*
 * Wraps OkHttp's platform-specific certificate chain cleaner behind an app-level abstract type.
 * fromTrustManager asks the current Platform to build a cleaner for the given trust manager, and
 * the returned anonymous subclass forwards every clean call to it unchanged, so results and
 * SSLPeerUnverifiedException come straight from OkHttp.
 */
package app.tls2;

import okhttp3.internal.platform.Platform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CertificateCleaner fromTrustManager(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            // Built once per fromTrustManager call and captured by the anonymous class, so
            // repeated clean calls reuse the same cleaner.
            final okhttp3.internal.tls.CertificateChainCleaner cleaner = Platform.Companion.get().buildCertificateChainCleaner(trustManager);
            return new CertificateCleaner() {
                @Override
                public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                    return cleaner.clean(chain, hostname);
                }
            };
        }
    }
}
