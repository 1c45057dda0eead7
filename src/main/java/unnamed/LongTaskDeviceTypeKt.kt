/*
 * Returns the LongTaskEvent.DeviceType whose JSON string equals the input, checking the values in
 * declaration order.
 */
package unnamed

import com.datadog.android.rum.model.LongTaskEvent

fun fromJsonValue(s: String): LongTaskEvent.DeviceType {
    for (enumValue in LongTaskEvent.DeviceType.values()) {
        if (enumValue.toJson().asString == s) {
            return enumValue
        }
    }
    // Reached only when no value matches.
    throw NoSuchElementException("Array contains no element matching the predicate.")
}
