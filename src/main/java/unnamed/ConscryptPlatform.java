/*
 * Adapts OkHttp's socket-adapter contract to Conscrypt sockets. A static check decides once
 * whether Conscrypt is on the class path, available and at least version 2.1.0, and isSupported
 * reports that result. The protocol methods act only on sockets that Conscrypt recognizes:
 * configureTlsExtensions turns on session tickets and sets the ALPN protocol names, and
 * getSelectedProtocol reads the negotiated protocol back. Trust-manager lookup and socket-factory
 * matching fall back to the interface defaults.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SocketAdapter {
    public static final DeferredSocketAdapter.Factory factory;
    public static final boolean alpnEnabled;

    static {
        // Taken from OkHttp's Conscrypt adapter companion, so callers can create the adapter
        // lazily through DeferredSocketAdapter.
        DeferredSocketAdapter.Factory newFactory = okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.getFactory();
        factory = newFactory;
        boolean supported = false;
        try {
            // Passing false loads the Version class without initializing it. A missing Conscrypt
            // library lands in the catch below, which leaves supported false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, okhttp3.internal.platform.ConscryptPlatform.class.getClassLoader());
            // Both conditions must hold. If Conscrypt is present but older than 2.1.0, alpnEnabled
            // still ends up false.
            if (Conscrypt.isAvailable() && okhttp3.internal.platform.ConscryptPlatform.Companion.atLeastVersion(2, 1, 0)) {
                supported = true;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
        }
        alpnEnabled = supported;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // Returns null for any socket that Conscrypt does not recognize, and also when no protocol
        // was negotiated on a Conscrypt socket.
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String str, List protocols) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Platform platformBase = Platform.Companion.get();
            // Converts the protocol list to its ALPN name strings and copies them into the
            // String[] that Conscrypt expects. This runs only for Conscrypt sockets.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        return alpnEnabled;
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
    }
}
