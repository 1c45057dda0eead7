/*
 * Encodes and decodes SecureTouchRect with the serializer object cast to KSerializer. The JSON
 * output must leave out zero edges unless the format sets encodeDefaults, and decoding must fill
 * absent edges with 0.
 */
package parts.cardreader

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SecureTouchRect
import unnamed.SecureTouchRectSerializer

/** The tree's secure touch rect serializer: edges at 0 are left out, and missing edges read back as 0. */
class SecureTouchRectSerializerTest {
  private val serializer = SecureTouchRectSerializer.INSTANCE as kotlinx.serialization.KSerializer<SecureTouchRect>

  @Test
  fun zeroEdgesAreLeftOutAndReadBackAsZero() {
    val rect = SecureTouchRect().apply { top = 5; right = 40 }
    val json = Json.encodeToString(serializer, rect)
    assertEquals("""{"top":5,"right":40}""", json)
    assertEquals(rect, Json.decodeFromString(serializer, json))
    // toString shows all four edges, with left and bottom back at 0.
    assertEquals("SecureTouchRect(left=0, top=5, right=40, bottom=0)", Json.decodeFromString(serializer, json).toString())
  }

  @Test
  fun defaultsAreWrittenWhenTheFormatAsksForThem() {
    // With encodeDefaults on, the zero edges are written as well, in left, top, right, bottom
    // order.
    val json = Json { encodeDefaults = true }.encodeToString(serializer, SecureTouchRect().apply { bottom = 9 })
    assertEquals("""{"left":0,"top":0,"right":0,"bottom":9}""", json)
  }
}
