/*
 * Turns on session tickets and ALPN on TLS sockets through the platform SSLSockets API, and reads
 * back the protocol the handshake negotiated. Callers check isSupported (API 29 or later) and
 * matchesSocket before configureTlsExtensions. After the handshake, getSelectedProtocol returns
 * the protocol name, or null when none was agreed.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Access ALPN on Android 10+.
 */
class AndroidSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      // Assigning the edited parameters back to the socket is what applies the ALPN list.
      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // The platform's argument rejection reaches callers as an I/O failure of the connection.
      throw IOException("Android internal error", iae)
    }
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? = try {
    val javaNameResult = sslSocket.applicationProtocol

    // Handle empty result equivalent to absent, as on other platforms.
    if (javaNameResult == null || javaNameResult == "") {
      null
    } else {
      javaNameResult
    }
  } catch (uoe: UnsupportedOperationException) {
    // The socket cannot report a negotiated protocol.
    null
  }

  override fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 29
}
