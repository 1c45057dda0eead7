package parts.stripe

import com.stripe.stripeterminal.external.models.ExpandableLocation
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

// A reader's location comes from the API either as its id or as the expanded object; the tree's
// ExpandableLocationSerializer takes both forms and writes a reference back as the bare id.
class ExpandableLocationJsonTest {
    @Test
    fun idAndObjectFormsBothDecode() {
        val json = Json { ignoreUnknownKeys = true }
        assertEquals(ExpandableLocation.Reference("tml_1"), json.decodeFromString(ExpandableLocation.serializer(), "\"tml_1\""))
        val expanded = json.decodeFromString(ExpandableLocation.serializer(), """{"id":"tml_2"}""")
        assertEquals("tml_2", (expanded as ExpandableLocation.Expanded).location.id)
        assertEquals("\"tml_1\"", json.encodeToString(ExpandableLocation.serializer(), ExpandableLocation.Reference("tml_1")))
    }
}
