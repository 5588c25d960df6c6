package app.tls2;

import java.security.cert.X509Certificate;

/** Finds the trusted certificate that issued and signed a certificate, or null. */
public interface CertificateFinder {
    X509Certificate findIssuer(X509Certificate cert);
}
