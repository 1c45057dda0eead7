/*
 * Stores LocalDateTime values as text in a seconds-precision pattern.
 */
package unnamed

import app.cash.sqldelight.ColumnAdapter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** feature_flags' updated_at_date_time_utc, in the form SQLite's datetime('now') gives it. */
object LocalDateTimeAdapter : ColumnAdapter<LocalDateTime, String> {
  private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

  override fun decode(databaseValue: String): LocalDateTime = LocalDateTime.parse(databaseValue, format)

  /**
   * Drops fractions of a second: 12:30:45.5 is written as 12:30:45.
   */
  override fun encode(value: LocalDateTime): String = value.format(format)
}
