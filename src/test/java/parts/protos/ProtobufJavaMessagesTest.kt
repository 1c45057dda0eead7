package parts.protos

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.squareup.protos.interpol.`Interpol$Platform` as Platform
import com.squareup.protos.interpol.service.`Service$ChallengeRequest` as ChallengeRequest
import com.squareup.protos.interpol.service.`Service$ChallengeResponse` as ChallengeResponse
import com.squareup.protos.tinysweeper.android.`Tinysweeper$Detection` as Detection
import com.squareup.protos.tinysweeper.android.`Tinysweeper$PlayIntegrityAttestation` as Attestation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The tinysweeper and interpol messages (protobuf-java) through their parsers, builders and writers. */
class ProtobufJavaMessagesTest {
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

  @Test
  fun detectionKeepsATypeNumberItHasNoConstantFor() {
    // type (1) 1, last_evaluation_s (2) 60, debug_message (4) "dev"
    val known = byteArrayOf(0x08, 0x01, 0x10, 0x3c, 0x22, 0x03, 'd'.code.toByte(), 'e'.code.toByte(), 'v'.code.toByte())
    val detection = Detection.parseFrom(known)
    assertEquals(Detection.Type.DEVELOPER_MODE_ENABLED, detection.type)
    assertEquals(60L, detection.lastEvaluationS)
    assertEquals("dev", detection.debugMessage)
    assertArrayEquals(known, detection.toBuilder().build().toByteArray())
    // type 5 has no constant: it reads as UNRECOGNIZED, keeps its number and is written back
    val unknownType = byteArrayOf(0x08, 0x05)
    val other = Detection.parseFrom(unknownType)
    assertEquals(Detection.Type.UNRECOGNIZED, other.type)
    assertEquals(5, other.typeValue)
    assertArrayEquals(unknownType, other.toByteArray())
  }

  @Test
  fun challengeRequestKeepsAPlatformNumberItHasNoConstantForAsUnknownField() {
    // platform (1) 2, device_id (2) "d1", boot_id (4) "b1"
    val known = byteArrayOf(0x08, 0x02, 0x12, 0x02, 'd'.code.toByte(), '1'.code.toByte(), 0x22, 0x02, 'b'.code.toByte(), '1'.code.toByte())
    val request = ChallengeRequest.parseFrom(known)
    assertEquals(Platform.ANDROID_PLAYINTEGRITY, request.platform)
    assertEquals("d1", request.deviceId)
    assertEquals("b1", request.bootId)
    assertArrayEquals(known, ChallengeRequest.newBuilder(request).build().toByteArray())
    // platform 7 has no constant: not set, read as UNKNOWN, kept among the unknown fields and written back
    val other = ChallengeRequest.parseFrom(byteArrayOf(0x08, 0x07))
    assertFalse(other.hasPlatform())
    assertEquals(Platform.UNKNOWN, other.platform)
    assertArrayEquals(byteArrayOf(0x08, 0x07), other.toByteArray())
  }

  @Test
  fun challengeResponseKeepsAnExplicitZeroAsPresentAndUndeclaredFieldsThroughItsBuilder() {
    // nonce (1) "n", play_integrity_cloud_project (13) 0, then field 3 (not declared) 5
    val bytes = byteArrayOf(0x0A, 0x01, 'n'.code.toByte(), 0x68, 0x00, 0x18, 0x05)
    val response = ChallengeResponse.parseFrom(bytes)
    assertEquals(ByteString.copyFromUtf8("n"), response.nonce)
    assertTrue(response.hasPlayIntegrityCloudProject())
    assertEquals(0L, response.playIntegrityCloudProject)
    assertFalse(response.hasNonceCreatedAtMs())
    assertArrayEquals(bytes, ChallengeResponse.newBuilder(response).build().toByteArray())
  }
}
