/*
 * Maps a JSON string to the SessionPrecondition whose toJson string equals it, throwing
 * NoSuchElementException when none does.
 */
package unnamed

import com.datadog.android.rum.model.ViewEvent

internal object ViewSessionPreconditionMapper {

    fun fromJsonValue(
        jsonValue: String
    ): ViewEvent.SessionPrecondition? {
        return ViewEvent.SessionPrecondition.values().first { it.toJson().asString == jsonValue }
    }
}
