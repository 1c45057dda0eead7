package parts.cardreader

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessageSerializer
import com.squareup.cardreader.ReaderOutputSerializer
import com.squareup.cardreader.UpdateProgress
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tree's sealed reader message serializers pair each message type with its own serializer. */
class ReaderMessageSerializersTest {
  @Test
  fun messagesComeBackThroughJson() {
    val messages = ReaderMessageSerializer.INSTANCE.serializer()
    val input: ReaderMessage = PaymentFeatureMessage.CancelPayment("s1")
    assertEquals(input, Json.decodeFromString(messages, Json.encodeToString(messages, input)))
    val outputs = ReaderOutputSerializer.instance.serializer()
    val output: ReaderMessage.ReaderOutput = UpdateProgress(40)
    assertEquals(output, Json.decodeFromString(outputs, Json.encodeToString(outputs, output)))
  }
}
