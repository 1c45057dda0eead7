/*
 * Finds the session type enum constant whose JSON string form equals the given value.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

object ErrorSessionTypeLookup {

                                                                                 @JvmStatic
                                                                                 fun parseSessionType(jsonValue: String): ErrorEvent.ErrorEventSessionType? {
        // An unmatched value makes first throw NoSuchElementException.
        return ErrorEvent.ErrorEventSessionType.values().first { it.toJson().asString == jsonValue }
    }
}
