/*
 * Checks how reader outputs are mapped for logging. Each map begins with a messageType entry, and
 * entries named for the output's fields follow with their values as strings.
 */
package parts.cardreader

import com.squareup.cardreader.TamperFeatureOutput
import com.squareup.cardreader.UpdateProgress
import com.squareup.cardreader.OnTamperStatus
import com.squareup.cardreader.ReadMtu
import com.squareup.cardreaders.logging.ReaderOutputMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The reader log's view of an output: its type first, then the fields its branch picks. */
class ReaderOutputMapperTest {
  @Test
  fun outputsLogTheirFieldsAfterTheType() {
    // toList keeps the map's order, so this asserts that messageType comes before percentage and
    // that the integer 40 is logged as the string "40".
    assertEquals(
      listOf("messageType" to "ReaderOutput", "percentage" to "40"),
      ReaderOutputMapper.mapReaderOutput(UpdateProgress(40)).toList(),
    )
    assertEquals(
      "TamperStatusFlagged",
      ReaderOutputMapper.mapReaderOutput(OnTamperStatus(TamperFeatureOutput.TamperStatus.TamperStatusFlagged))["tamperStatus"],
    )
    // ReadMtu carries no fields, so its map holds only the type entry.
    assertEquals(mapOf("messageType" to "ReaderOutput"), ReaderOutputMapper.mapReaderOutput(ReadMtu))
  }
}
