/*
 * Groups CA certificates by their subject principal when built, then answers issuer lookups for a
 * given certificate. findIssuer takes the set stored under the certificate's issuer principal and
 * returns the first candidate whose public key verifies the certificate's signature, or null if
 * none does. Equality and hash code follow the map contents, so two indexes built from the same
 * certificates compare equal.
 */
package app.tls2;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Indexes CA certificates by subject so that the issuer of a certificate can be looked up.
 */
public final class CaCertIndex implements CertificateFinder {
    /**
     * Several certificates can share one subject, so each key holds a set; the LinkedHash types
     * keep the argument order, which is the order findIssuer tries candidates in.
     */
    private final Map<X500Principal, Set<X509Certificate>> issuerMap;

    public CaCertIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map map = new LinkedHashMap();
        for (X509Certificate cert : caCerts) {
            X500Principal subjectX500Principal = cert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "");
            // The set is created for the first certificate with a given subject; a certificate
            // passed twice is stored once because sets drop equal elements.
            Set set = (Set) map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                map.put(subjectX500Principal, set);
            }
            set.add(cert);
        }
        this.issuerMap = map;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        Iterable<X509Certificate> iterable = (Set) this.issuerMap.get(cert.getIssuerX500Principal());
        if (iterable == null) {
            return null;
        }
        for (X509Certificate x509Certificate : iterable) {
            try {
                // verify throws when the signature does not match this key, so reaching the return
                // means this candidate really signed cert; a matching subject alone is not enough.
                cert.verify(x509Certificate.getPublicKey());
                return x509Certificate;
            } catch (Exception e) {
                // not signed by this candidate, try the next one
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof CaCertIndex) && Intrinsics.areEqual(((CaCertIndex) other).issuerMap, this.issuerMap));
    }

    @Override
    public int hashCode() {
        return this.issuerMap.hashCode();
    }
}
