package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements PlatformProvider {
    public static final ConscryptAdapterFactory factory;
    public static final boolean alpnEnabled;

    static {
        ConscryptAdapterFactory newFactory = new ConscryptAdapterFactory();
        factory = newFactory;
        boolean supported = false;
        try {
            // Loads the Version class without initializing it. If Conscrypt is missing,
            // alpnEnabled stays false instead of failing class load.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptVersionSupport.isVersionSupported()) {
                supported = true;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
        }
        alpnEnabled = supported;
    }

    @Override
    public final String selectedProtocol(SSLSocket sslSocket) {
        // Sockets not created by Conscrypt give null, meaning no protocol was negotiated.
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String str, List protocols) {
        if (matchesSocket(sslSocket)) {
            // Session tickets are turned on before the protocol list is set, and only for
            // Conscrypt sockets; other sockets are left unchanged.
            Conscrypt.setUseSessionTickets(sslSocket, true);
            PlatformBase platformBase = PlatformBase.instance;
            // Protocols are converted to their names and passed as a String array.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) TypeSystemBridge.protocolNames(protocols).toArray(new String[0]));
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
}
