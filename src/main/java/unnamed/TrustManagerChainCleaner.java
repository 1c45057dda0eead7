/*
 * Cleans a server certificate chain for OkHttp by handing it to Android's
 * X509TrustManagerExtensions, which returns the verified chain. A failed check surfaces as
 * SSLPeerUnverifiedException, with the CertificateException kept as its cause. Equality and
 * hashing look only at the wrapped trust manager's identity, so cleaners built over the same
 * manager are equal even when their extension objects differ.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class TrustManagerChainCleaner extends CertificateChainCleaner {

    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerChainCleaner(X509TrustManager tm, X509TrustManagerExtensions ext)
    {
        trustManager = tm;
        extensions = ext;
    }

    @Override
    public final List clean(List chain, String hostname) throws SSLPeerUnverifiedException
    {
        X509Certificate[] certificates = (X509Certificate[])chain.toArray(new X509Certificate[0]);
        try
        {
            // The auth type is always RSA, whatever keys the chain holds.
            return extensions.checkServerTrusted(certificates, "RSA", hostname);
        }
        catch (CertificateException e) {
            SSLPeerUnverifiedException unverified = new SSLPeerUnverifiedException(e.getMessage());
            unverified.initCause(e);
            throw unverified;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The body returns on the first pass, so this loop acts as a plain if.
        while (obj instanceof TrustManagerChainCleaner) {
            return ((TrustManagerChainCleaner) (obj)).trustManager == trustManager;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return System.identityHashCode(trustManager);
    }
}
