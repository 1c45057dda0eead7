package parts.protos

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.squareup.protos.tinysweeper.android.`Tinysweeper$PlayIntegrityAttestation` as Attestation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The Play Integrity attestation (protobuf-java) through its parser, builder and writer. */
class PlayIntegrityAttestationTest {
  // token (1) "tok", integrity_nonce_created_at_ms (2) 1700, package_name (3) "com.x", then an unknown field 9
  private val bytes = byteArrayOf(
    0x0a, 0x03, 't'.code.toByte(), 'o'.code.toByte(), 'k'.code.toByte(),
    0x10, 0xa4.toByte(), 0x0d,
    0x1a, 0x05, 'c'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte(), '.'.code.toByte(), 'x'.code.toByte(),
    0x48, 0x01,
  )

  @Test
  fun parsesAndWritesBackTheSameBytes() {
    val attestation = Attestation.parseFrom(bytes)
    assertEquals(ByteString.copyFromUtf8("tok"), attestation.token)
    assertEquals(1700L, attestation.integrityNonceCreatedAtMs)
    assertEquals("com.x", attestation.packageName)
    // the unknown field 9 is kept and written back after the known ones
    assertArrayEquals(bytes, attestation.toByteArray())
    assertEquals(bytes.size, attestation.serializedSize)
    // a copy through the builder writes the same bytes
    assertArrayEquals(bytes, attestation.toBuilder().build().toByteArray())
  }

  @Test
  fun defaultsAreLeftOffTheWireAndTruncatedInputFails() {
    assertEquals(0, Attestation.getDefaultInstance().serializedSize)
    assertThrows(InvalidProtocolBufferException::class.java) {
      Attestation.parseFrom(bytes.copyOf(4))
    }
  }
}
