/*
 * On each journey start or finish, the header value is rebuilt from the repository's current list
 * of active journeys, not from the event alone, and written into the shared header map under that
 * map's lock.
 */
package unnamed

import com.squareup.http.CustomSquareHttpHeaderKey
import com.squareup.userjourney.JourneyRepository
import com.squareup.util.Strings

/**
 * Keeps the active user journey names header in sync with the non-parallel user journeys
 * that are currently running.
 */
internal class UserJourneyHeadersHandler(
  private val userJourneyService: JourneyRepository,
  private val headers: RealCustomSquareHttpHeaders
) : UserJourneyEventListener {

  override fun onEvent(event: UserJourneyEvent) {
    // An update event leaves the header as it is.
    when (event) {
      is UserJourneyStartedEvent, is Finished -> {
        // Names are kebab-cased and deduplicated before joining. Past 50 names the rest become one
        // marker: 51 distinct names give the first 50 and then ",MAX_UJ_REACHED".
        userJourneyService
          .activeUserJourneys()
          .filterNot { it.isParallel() }
          .map { Strings.toKebabCase(it.name) }
          .toSet()
          .joinToString(separator = HEADER_VALUES_DELIMITER, limit = MAX_UJ_COUNT, truncated = MAX_UJ_REACHED)
          .also { value ->
            // Blank values remove the header instead of sending it empty.
            synchronized(headers.lock) {
              // A copy is edited and then assigned whole, so a map a reader already holds is not
              // changed under it.
              val updated = headers.headerMap.toMutableMap()
              if (value.isNotBlank()) {
                updated[HEADER_KEY] = value
              } else {
                updated.remove(HEADER_KEY)
              }
              headers.headerMap = updated
            }
          }
      }

      is JourneyUpdated -> Unit
    }
  }

  /**
   * The count limit keeps the header's length bounded however many journeys run.
   */
  companion object {
    private const val HEADER_VALUES_DELIMITER = ","
    private const val MAX_UJ_COUNT = 50
    private const val MAX_UJ_REACHED = "MAX_UJ_REACHED"
    private val HEADER_KEY = CustomSquareHttpHeaderKey.ACTIVE_JOURNEY_NAMES
  }
}

