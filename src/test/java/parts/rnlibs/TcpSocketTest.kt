/*
 * Drives the TcpSockets module against a loopback server that accepts one connection on a
 * background thread. The test connects and waits for either a connect or an error event. It then
 * sends one Base64 line and waits until both the peer's reply and the write acknowledgement have
 * been emitted. The peer thread shares only the socket with the module, and its received line is
 * read after join.
 */
package parts.rnlibs

import com.asterinet.react.tcpsocket.TcpSocketModule
import com.facebook.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Base64
import kotlin.concurrent.thread

// Raw TCP sockets: the module that the package list creates connects to a LAN peer (here on this machine),
// writes to it and reports what the peer sends back as data events.
@RunWith(RobolectricTestRunner::class)
class TcpSocketTest {
  @Test
  fun connectsWritesAndReceives() {
    val module = startedApp().getNativeModule("TcpSockets") as TcpSocketModule
    // Port 0 picks a free port, and a backlog of 1 is enough for the single connection.
    ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
      var received = ""
      val peer = thread {
        server.accept().use { s ->
          received = s.getInputStream().bufferedReader().readLine()
          s.getOutputStream().write("OK\n".toByteArray())
          s.getOutputStream().flush()
          // Keeps the socket open briefly after the reply, so the module can read it before the
          // peer closes.
          Thread.sleep(200)
        }
      }
      module.connect(1, "127.0.0.1", server.localPort, JavaOnlyMap())
      // Stops on error as well, so a refused connection fails at the next assertion instead of
      // running out the wait.
      idleUntil { emitted("connect").isNotEmpty() || emitted("error").isNotEmpty() }
      assertEquals(emptyList<String>(), emitted("error"))
      // The payload goes in Base64, the form the module takes, and 7 is the message id that the
      // written event must echo.
      module.write(1, Base64.getEncoder().encodeToString("PRINT\n".toByteArray()), 7)
      idleUntil { emitted("data").isNotEmpty() && emitted("written").isNotEmpty() }
      peer.join(5000)
      assertEquals("PRINT", received)
      assertTrue(emitted("written").single().contains("msgId=7"))
      // The data event carries the peer's bytes Base64-encoded, including the trailing newline.
      assertTrue(emitted("data").single().contains("data=" + Base64.getEncoder().encodeToString("OK\n".toByteArray())))
      // Closes socket 1 before the use block closes the listening server.
      module.destroy(1)
    }
  }
}
