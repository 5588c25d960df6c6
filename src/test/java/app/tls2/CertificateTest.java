package app.tls2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.security.cert.X509Certificate;
import java.util.List;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.platform.Platform;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificateTest {
    private final HeldCertificate root = new HeldCertificate.Builder().commonName("Root").certificateAuthority(0).build();
    private final HeldCertificate leaf = new HeldCertificate.Builder().commonName("leaf").signedBy(root).build();

    @Test
    public void caCertIndexFindsTheIssuerThatSigned() {
        // same subject as root, other key
        X509Certificate impostor = new HeldCertificate.Builder().commonName("Root").certificateAuthority(0).build().certificate();
        X509Certificate stranger = new HeldCertificate.Builder().commonName("Other").build().certificate();

        assertSame(root.certificate(), new CaCertIndex(root.certificate()).findIssuer(leaf.certificate()));
        assertSame(root.certificate(), new CaCertIndex(impostor, root.certificate()).findIssuer(leaf.certificate()));
        assertNull(new CaCertIndex(impostor).findIssuer(leaf.certificate()));
        assertNull(new CaCertIndex(root.certificate()).findIssuer(stranger));
    }

    @Test
    public void cleanersComeFromOkHttpsPlatforms() throws Exception {
        X509TrustManager trust = new HandshakeCertificates.Builder().addTrustedCertificate(root.certificate()).build().trustManager();
        List<X509Certificate> cleaned = List.of(leaf.certificate(), root.certificate());
        assertEquals(cleaned, CertificateCleaner.Companion.fromTrustManager(trust).clean(List.of(leaf.certificate()), "host.test"));

        // Android10Platform is OkHttp's Android 10 platform; OkHttp tells Android by the VM's name
        Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Platform android;
        try {
            android = Android10Platform.Companion.buildIfSupported();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        assertTrue(android instanceof Android10Platform);
        assertTrue(android.isCleartextTrafficPermitted("host.test"));
        assertNotNull(android.buildCertificateChainCleaner(trust));
    }
}
