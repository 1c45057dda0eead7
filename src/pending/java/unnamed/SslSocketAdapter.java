/*
 * Socket adapter factory whose isSupported answers false for every socket, and whose
 * createProvider returns a new Jdk8Provider without looking at the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapter implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean available = Jdk8Provider.available;
        return false;
    }

    @Override
    public final PlatformProvider createProvider(SSLSocket sslSocket) {
        return new Jdk8Provider();
    }
}
