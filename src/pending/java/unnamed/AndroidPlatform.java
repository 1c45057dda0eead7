/*
 * Android TLS platform that builds a list of the socket providers that report themselves
 * supported, once, at construction. It then hands each socket or socket factory operation to the
 * first provider in that list that matches. A socket adapter joins the list only from SDK 29; the
 * three provider adapters follow in fixed order. Chain cleaning prefers the platform's trust
 * manager extensions. Close guards use android.util.CloseGuard from SDK 30 and the base class
 * below that.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidPlatform extends PlatformBase implements ContextHolder2 {
    public static final boolean isAtLeastQ = Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;
    public Context context;

    public AndroidPlatform() {
        // The SDK 29 slot is null on older releases and listOfNotNull drops it, so when the socket
        // adapter is present it is tried first.
        List<PlatformProvider> platformProviders = CollectionsKt.listOfNotNull(new PlatformProvider[]{Build.VERSION.SDK_INT >= 29 ? new AndroidSocketAdapter() : null,
                    new ProviderAdapter(StandardProvider.factory),
                    new ProviderAdapter(ConscryptPlatform.sharedHelper),
                    new ProviderAdapter(Jdk8Provider.factory)});

        ArrayList supported = new ArrayList();
        // Unsupported providers are filtered out once here, so later lookups never test them.
        for (Object element : platformProviders) {
            if (((PlatformProvider) element).isSupported()) {
                supported.add(element);
            }
        }
        this.providers = supported;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        TrustManagerChainCleaner trustManagerChainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            trustManagerChainCleaner = new TrustManagerChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        if (trustManagerChainCleaner != null) {
            return trustManagerChainCleaner;
        }
        // Fall back to a cleaner built from the trust manager's accepted issuers.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
        // Arrays.copyOf gives the root index its own array, so later changes to the trust
        // manager's array do not reach it.
        X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
        CertificateRootIndex rootIndex = new CertificateRootIndex(certificates);
        return new RootIndexChainCleaner(rootIndex);
    }

    @Override
    public final void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        Object obj;
        Iterator it = this.providers.iterator();
        // The first provider whose matchesSocket accepts the socket wins. With no match the socket
        // is left as it is and no error is raised.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((PlatformProvider) obj).matchesSocket(sslSocket)) {
                    break;
                }
            }
        }
        PlatformProvider platformProvider = (PlatformProvider) obj;
        if (platformProvider != null) {
            platformProvider.configureSocket(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Object obj;
        Iterator it = this.providers.iterator();
        // Same first-match search as configureTlsSocket; returns null when no provider claims the
        // socket.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((PlatformProvider) obj).matchesSocket(sslSocket)) {
                break;
            }
        }
        PlatformProvider platformProvider = (PlatformProvider) obj;
        if (platformProvider != null) {
            return platformProvider.selectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final Object createCloseGuard() {
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard guard = new CloseGuard();
            // The guard is opened with the call the caller is expected to make, so warnIfOpen can
            // name it in its report.
            guard.open("response.body().close()");
            return guard;
        }
        return super.createCloseGuard();
    }

    @Override
    public final void warnIfLeaked(Object closer, String message) {
        // On SDK 30 and above, closer must be the CloseGuard from createCloseGuard, because it is
        // cast without a check.
        if (Build.VERSION.SDK_INT < 30) {
            super.warnIfLeaked(closer, message);
        } else {
            ((CloseGuard) closer).warnIfOpen();
        }
    }

    @Override
    public final X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) throws IllegalAccessException {
        Iterator it = this.providers.iterator();
        Object obj = null;
        // Matches on the factory rather than on a socket; returns null when no provider recognizes
        // it.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((PlatformProvider) next).matchesFactory(sslSocketFactory)) {
                obj = next;
                break;
            }
        }
        PlatformProvider platformProvider = (PlatformProvider) obj;
        if (platformProvider != null) {
            return platformProvider.trustManagerFor(sslSocketFactory);
        }
        return null;
    }
}
