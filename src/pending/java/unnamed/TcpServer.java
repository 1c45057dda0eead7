/*
 * Listens for TCP connections, optionally over TLS, for a React Native bridge, and registers each
 * accepted client in a shared map under a numeric id. The constructor reads the port, host, TLS
 * and address-reuse options, binds the socket, then submits a task to its single-thread executor.
 * handleAccept assigns the next client id, records the client, reports the connection to the
 * listener and starts the client's reader.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class TcpServer extends TcpEndpoint {
    public ServerSocket serverSocket;
    public final boolean secure;
    /**
     * Shared with the caller; accepted clients are added under their ids.
     */
    public final ConcurrentHashMap sockets;
    /**
     * Next client id to hand out, advanced by handleAccept.
     */
    public int socketId;
    public final TcpEventListener listener;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TcpServer(ReactApplicationContext reactContext, ConcurrentHashMap sockets, TcpEventListener listener, Integer serverId, ReadableMap options) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        super(serverId);
        int port = options.getInt("port");
        String host = options.getString("host");
        this.sockets = sockets;
        // Client ids come from a block of 1000 per server: server 0 starts at 1000, server 2 at
        // 3000.
        this.socketId = (serverId.intValue() + 1) * 1000;
        InetAddress inetAddress = InetAddress.getByName(host);
        ReadableMap tlsOptions = options.getMap("tls");
        // A tls map switches to a TLS server socket built from a PKCS12 keystore; without it a
        // plain ServerSocket is used.
        if (tlsOptions != null) {
            String keyStorePath = tlsOptions.getString("keystore");
            char[] password = new char[0];
            InputStream keyStoreStream = BridgeUtils.openResourceStream(reactContext, keyStorePath);
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try {
                keyStore.load(keyStoreStream, password);
            } finally {
                // The keystore stream is closed even when loading fails.
                keyStoreStream.close();
            }
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            keyManagerFactory.init(keyStore, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), null, null);
            this.secure = true;
            this.serverSocket = sslContext.getServerSocketFactory().createServerSocket();
        } else {
            this.serverSocket = new ServerSocket();
            this.secure = false;
        }
        try {
            boolean shouldReuse = options.getBoolean("reuseAddress");
            this.serverSocket.setReuseAddress(shouldReuse);
        } catch (Exception unused) {
            this.serverSocket.setReuseAddress(true);
        }
        // Binds to the resolved host and port with a backlog of 50 pending connections.
        this.serverSocket.bind(new InetSocketAddress(inetAddress, port), 50);
        this.listener = listener;
        // Submitted only after the socket is bound and the listener is set.
        this.executor.execute(new DispatchRunnable2(this, false, this.listener, (byte) 25));
    }

    public final void handleAccept(Socket socket) {
        int nextId = this.socketId;
        // Post-increment: the first client of server 0 gets 1000, the next 1001.
        this.socketId = nextId + 1;
        Integer clientId = nextId;
        TcpEventListener eventListener = this.listener;
        TcpSocketClient socketInternal = new TcpSocketClient(eventListener, clientId, socket);
        // Registered before the connection event so listeners can look the client up by its id.
        this.sockets.put(nextId, socketInternal);
        if (this.secure) {
            // The event name tells the listener whether the client arrived over TLS.
            eventListener.onConnection("secureConnection", this.serverId, nextId, socket);
        } else {
            eventListener.onConnection("connection", this.serverId, nextId, socket);
        }
        // Start reading from the accepted client on its own executor.
        TcpEventListener clientListener = socketInternal.listener;
        SocketReceiver receiver = socketInternal.receiverTask = new SocketReceiver(socketInternal, clientListener);
        socketInternal.executor.execute(receiver);
    }
}
