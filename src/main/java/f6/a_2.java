package f6;

import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import g6.k;
import g6.l_2;
import g6.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import w5.x_2;

public final class a_2 extends j_2 {
    public static final a_3 e = new a_3(null);
    private static final boolean f = j_2.a.h() && Build.VERSION.SDK_INT >= 29;
    private final List<m_2> d;

    public a_2() {
        Iterable candidates = s4.l_2.k(new m_2[]{g6.c_2.a.a(), new l_2(g6.h_2.f.d()), new l_2(k.a.a()), new l_2(g6.i.a.a())});
        ArrayList supported = new ArrayList<>();
        // Keeps only the adapters that report themselves as supported.
        for (Object candidate : candidates) {
            if (((m_2) candidate).c()) {
                supported.add(candidate);
            }
        }
        d = supported;
    }

    public static final boolean p() {
        return f;
    }

    public static final class a_3 {
        private a_3() {
        }

        public final j_2 a() {
            if (b()) {
                return new a_2();
            }
            return null;
        }

        public final boolean b() {
            return a_2.p();
        }

        public a_3(d5.g marker) {
            this();
        }
    }

    @Override
    public void e(SSLSocket sslSocket, String hostname, List<? extends x_2> protocols) {
        d5.k.e(sslSocket, "sslSocket");
        d5.k.e(protocols, "protocols");
        Iterator<m_2> iterator = d.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((m_2) match).a(sslSocket)) {
                break;
            }
        }
        m_2 adapter = (m_2) match;
        if (adapter != null) {
            adapter.d(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String g(SSLSocket sslSocket) {
        d5.k.e(sslSocket, "sslSocket");
        Iterator<m_2> iterator = d.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((m_2) match).a(sslSocket)) {
                break;
            }
        }
        m_2 adapter = (m_2) match;
        if (adapter != null) {
            return adapter.b(sslSocket);
        }
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean i(String hostname) {
        d5.k.e(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public i6.c_2 c(X509TrustManager trustManager) {
        d5.k.e(trustManager, "trustManager");
        i6.c_2 cleaner = g6.d_2.d.a(trustManager);
        return cleaner == null ? super.c(trustManager) : cleaner;
    }
}
