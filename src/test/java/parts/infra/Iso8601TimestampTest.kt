package parts.infra

import java.text.ParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.DateParser

/** The shaded Bugsnag's timestamp parse: ISO 8601 in UTC; text it can't read fails with its parse error as cause. */
class Iso8601TimestampTest {
  @Test
  fun readsUtcTimestampsAndRejectsOthersWithTheParseErrorAsCause() {
    assertEquals(1_700_000_000_123L, DateParser.parseDate("2023-11-14T22:13:20.123Z").time)

    val failure = runCatching { DateParser.parseDate("14/11/2023") }.exceptionOrNull()
    assertTrue(failure is IllegalArgumentException)
    assertEquals("Failed to parse timestamp", failure!!.message)
    assertTrue(failure.cause is ParseException)
  }
}
