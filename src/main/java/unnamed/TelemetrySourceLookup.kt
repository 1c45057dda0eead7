package unnamed

import com.datadog.android.telemetry.model.TelemetryConfigurationEvent

/**
 * Get [TelemetryConfigurationEvent.Source] from its JSON representation.
 */
object TelemetrySourceLookup {

    @JvmStatic
    fun fromJsonValue(jsonValue: String): TelemetryConfigurationEvent.Source? {
        for (source in TelemetryConfigurationEvent.Source.values()) {
            if (source.toJson().asString == jsonValue) {
                return source
            }
        }
        // Matching is exact and case-sensitive. A value with no match goes to
        // NoSuchElementException instead of returning a source.
        throw NoSuchElementException("Array contains no element matching the predicate.")
        return null
    }
}
