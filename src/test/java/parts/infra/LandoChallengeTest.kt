/*
 * Round-trips the challenge request and response messages through their protobuf bytes. The checks
 * cover known fields, the identifiers map, a platform number with no enum constant, and a field
 * the response doesn't declare. Each test builds or hand-writes the bytes, parses them with
 * parseFrom, and compares the values read and the bytes written back.
 */
package parts.infra

import com.google.protobuf.ByteString
import com.squareup.lando.service.challenge.`Challenge$ChallengeRequest`
import com.squareup.lando.service.challenge.`Challenge$ChallengeResponse`
import org.junit.Assert.assertEquals
import org.junit.Test

/** The play integrity challenge messages (protobuf-java) on the wire. */
class LandoChallengeTest {
  @Test
  fun aRequestKeepsItsPlatformAndIdentifiersAndAnUnknownPlatformNumber() {
    // Platform is set by its number rather than the enum, so reading it back as the enum constant
    // also checks the number-to-constant mapping.
    val request = `Challenge$ChallengeRequest`.newBuilder().apply {
      platform = `Challenge$ChallengeRequest`.Platform.ANDROID_PLAYINTEGRITY.number
      presenceBits = presenceBits or 1
      mutableIdentifiers().mutableMap.putAll(mapOf("device_id" to "D1", "installation_id" to "I1"))
    }.build()
    val read = `Challenge$ChallengeRequest`.parseFrom(request.toByteArray())
    assertEquals(`Challenge$ChallengeRequest`.Platform.ANDROID_PLAYINTEGRITY, read.platform)
    assertEquals(mapOf("device_id" to "D1", "installation_id" to "I1"), read.identifiersMap)
    assertEquals("D1", read.getIdentifiersOrThrow("device_id"))
    // A key absent from the map gives the supplied default instead of throwing, unlike
    // getIdentifiersOrThrow above.
    assertEquals("none", read.getIdentifiersOrDefault("boot_id", "none"))

    // Platform 7 has no constant: it reads as UNRECOGNIZED and is written back as 7.
    val unknown = `Challenge$ChallengeRequest`.parseFrom(byteArrayOf(8, 7))
    assertEquals(`Challenge$ChallengeRequest`.Platform.UNRECOGNIZED, unknown.platform)
    // Writing the parsed message back gives the same two bytes, so the unrecognized number is kept
    // rather than dropped.
    assertEquals(listOf<Byte>(8, 7), unknown.toByteArray().toList())
  }

  @Test
  fun aResponseCarriesTheNonceAndItsTimesAndKeepsUnknownFields() {
    val nonce = ByteString.copyFromUtf8("nonce-1")
    // nonce (1), nonce_created_at_ms (5), play_integrity_cloud_project (13), and a field 20 the message doesn't know.
    val bytes = byteArrayOf(10, 7) + nonce.toByteArray() + byteArrayOf(40, 100, 104.toByte(), 42, 160.toByte(), 1, 1)
    val response = `Challenge$ChallengeResponse`.parseFrom(bytes)
    assertEquals(nonce, response.nonce)
    assertEquals(100L, response.nonceCreatedAtMs)
    assertEquals(42L, response.playIntegrityCloudProject)
    // Re-encoding after toBuilder must match the input byte for byte, so field 20 has to be
    // carried along and the known fields written in the same order they were read.
    assertEquals(bytes.toList(), response.toBuilder().build().toByteArray().toList())
  }
}
