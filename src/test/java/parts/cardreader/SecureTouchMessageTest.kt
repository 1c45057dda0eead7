package parts.cardreader

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SecureTouchFeatureMessage
import com.squareup.securetouch.InitiateSecureTouch
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The secure touch event that the app sends the reader travels as a reader input: through JSON it
 * comes back as the same input carrying the same event.
 */
class SecureTouchMessageTest {
  @Test
  fun applicationEventKeepsItsEventThroughJson() {
    val input: ReaderMessage.ReaderInput =
      SecureTouchFeatureMessage.OnSecureTouchApplicationEvent(InitiateSecureTouch.INSTANCE)
    val serializer = ReaderMessage.ReaderInput.serializer()
    val back = Json.decodeFromString(serializer, Json.encodeToString(serializer, input))
    assertEquals(input, back)
    assertSame(InitiateSecureTouch.INSTANCE, (back as SecureTouchFeatureMessage.OnSecureTouchApplicationEvent).event)
  }
}
