/*
 * Maps a JSON string to the ErrorSource constant whose JSON form equals it, throwing
 * NoSuchElementException when none matches.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

object ErrorSourceParser {
    @JvmStatic
    fun fromJsonValue(jsonValue: String): ErrorEvent.ErrorSource? {
        return ErrorEvent.ErrorSource.values().first {
            it.toJson().asString == jsonValue
        }
    }
}
