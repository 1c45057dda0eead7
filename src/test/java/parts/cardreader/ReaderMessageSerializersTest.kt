/*
 * Round-trips reader messages through kotlinx JSON and checks that each decoded value equals its
 * input. One serializer covers any reader message and a second covers reader outputs only. Each
 * value is encoded and decoded with the same serializer instance.
 */
package parts.cardreader

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessageSerializer
import com.squareup.cardreader.ReaderOutputSerializer
import com.squareup.cardreader.UpdateProgress
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tree's sealed reader message serializers pair each message type with its own serializer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderMessageSerializersTest {
  @Test
  fun messagesComeBackThroughJson() {
    val messages = ReaderMessageSerializer.INSTANCE.serializer()
    val input: ReaderMessage = PaymentFeatureMessage.CancelPayment("s1")
    assertEquals(input, Json.decodeFromString(messages, Json.encodeToString(messages, input)))
    // Outputs go through their own serializer, so the value is typed as ReaderMessage.ReaderOutput
    // rather than as the broader message type.
    val outputs = ReaderOutputSerializer.instance.serializer()
    val output: ReaderMessage.ReaderOutput = UpdateProgress(40)
    assertEquals(output, Json.decodeFromString(outputs, Json.encodeToString(outputs, output)))
  }

  // Audio samples written into a larger buffer and flipped come back as the written bytes only.
  @Test
  fun feedSamplesKeepOnlyTheWrittenBytes() {
    val messages = ReaderMessageSerializer.INSTANCE.serializer()
    // After allocate(8) and a put of three bytes, the position is 3. flip then sets the limit to 3
    // and the position to 0, so only bytes 1, 2 and 3 are readable while the capacity stays 8. The
    // cast gives back the ByteBuffer type where flip is declared to return Buffer.
    val samples = java.nio.ByteBuffer.allocate(8).put(byteArrayOf(1, 2, 3)).flip() as java.nio.ByteBuffer
    val back = Json.decodeFromString(messages, Json.encodeToString(messages, AudioBackendMessage.FeedSamples(samples, 3)))
    // ByteBuffer equality compares only the remaining bytes. This passes only if the decoded
    // buffer holds exactly the three written bytes and none of the five unused slots.
    assertEquals(java.nio.ByteBuffer.wrap(byteArrayOf(1, 2, 3)), (back as AudioBackendMessage.FeedSamples).samples)
  }
}
