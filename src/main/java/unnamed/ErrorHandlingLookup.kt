/*
 * Maps a JSON string to its Handling constant, throwing if none matches.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

object ErrorHandlingLookup {
    fun fromJsonValue(jsonValue: String): ErrorEvent.Handling =
        ErrorEvent.Handling.values().first { it.toJson().asString == jsonValue }
}
