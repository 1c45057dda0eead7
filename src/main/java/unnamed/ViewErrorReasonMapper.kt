/*
 * Finds the ErrorReason whose JSON string equals the input; first throws NoSuchElementException
 * when none matches.
 */
package unnamed

import com.datadog.android.rum.model.ViewEvent

internal object ViewErrorReasonMapper {

    fun fromJsonValue(
        jsonValue: String
    ): ViewEvent.ErrorReason? =
        ViewEvent.ErrorReason.values().first { it.toJson().asString == jsonValue }
}
