/*
 * Maps a JSON string to the SessionPrecondition constant whose JSON form equals it; first throws
 * NoSuchElementException when no constant matches.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent

internal object SessionPrecondition {
    fun fromJsonValue(jsonValue: String): ActionEvent.SessionPrecondition? {
        return ActionEvent.SessionPrecondition.values().first { it.toJson().asString == jsonValue }
    }
}
