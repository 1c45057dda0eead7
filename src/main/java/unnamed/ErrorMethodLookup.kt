/*
 * Maps a JSON string back to the ErrorEvent.Method whose toJson() string equals it, by a linear
 * scan of all values, and throws NoSuchElementException when none matches.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

internal object ErrorMethodLookup {
    fun fromJsonValue(jsonValue: String): ErrorEvent.Method {
        for (method in ErrorEvent.Method.values()) {
            if (method.toJson().asString == jsonValue) {
                return method
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }
}
