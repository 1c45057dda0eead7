/*
 * Builds one FeliCa proxy reply with a two-byte packet and checks that it survives encoding,
 * decoding and the builder. It then checks that redaction and toString hide the packet while the
 * error and connection id stay.
 */
package parts.protos

import com.squareup.protos.client.felica.EncryptionMode
import com.squareup.protos.client.felica.Error
import com.squareup.protos.client.felica.ProxyMessageResponse
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The reader's FeliCa proxy reply: its error enum through Wire's runtime enum adapter, its packet redacted. */
class FelicaProxyTest {
  /**
   * Arguments are positional; the checks below show the first is connection_id, the third
   * packet_data and the fourth error.
   */
  private val reply = ProxyMessageResponse("conn-1", "txn-1", "a1b2".decodeHex(), Error.GATEWAY_TIMEOUT, "srv", EncryptionMode.SELECTIVE)

  @Test
  fun replyRoundTripsWithItsErrorNumber() {
    val bytes = ProxyMessageResponse.ADAPTER.encodeByteString(reply)
    // tag 4 varint 3: GATEWAY_TIMEOUT
    assert(bytes.hex().contains("2003"))
    assertEquals(reply, ProxyMessageResponse.ADAPTER.decode(bytes))
    assertEquals(reply, reply.newBuilder().build())
  }

  @Test
  fun redactionDropsThePacketOnly() {
    // Redaction nulls only the packet; the other fields below keep their values.
    val redacted = ProxyMessageResponse.ADAPTER.redact(reply)
    assertNull(redacted.packet_data)
    assertEquals(Error.GATEWAY_TIMEOUT, redacted.error)
    assertEquals("conn-1", redacted.connection_id)
    // toString does not print the packet's bytes, which the test checks by searching for their
    // hex.
    assertFalse(reply.toString().contains("a1b2"))
  }
}
