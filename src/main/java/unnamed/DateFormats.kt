package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** ISO 8601 time in UTC, as a CDP batch's sentAt carries it; one formatter per thread. */
object DateFormats {
  val dateFormat: ThreadLocal<DateFormat> = ThreadLocal.withInitial {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
  }
}
