/*
 * Maps a JSON string to the matching telemetry error source by comparing each enum value's JSON
 * string form, and throws NoSuchElementException when none matches.
 */
package unnamed

import com.datadog.android.telemetry.model.TelemetryErrorEvent

object TelemetryErrorSourceParser {

    @JvmStatic
    fun fromJsonValue(value: String): TelemetryErrorEvent.Source? {
        for (source in TelemetryErrorEvent.Source.values()) {
            if (source.toJson().asString == value) {
                return source
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
        return null
    }
}
