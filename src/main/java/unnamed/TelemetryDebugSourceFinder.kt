package unnamed

import com.datadog.android.telemetry.model.TelemetryDebugEvent

/**
 * Helper to get a [TelemetryDebugEvent.Source] which corresponds to the provided jsonValue.
 */
object TelemetryDebugSourceFinder {

    /**
     * Gets a [TelemetryDebugEvent.Source] which corresponds to the provided jsonValue.
     *
     * @param jsonValue value of the source.
     * @return a Source if matches any.
     * @throws [NoSuchElementException] if no source matches.
     */
    @JvmStatic
    fun findSourceByJsonValue(jsonValue: String): TelemetryDebugEvent.Source {
        // Linear scan with an exact, case-sensitive match. The first matching source is returned.
        return TelemetryDebugEvent.Source
            .values()
            .first { it.toJson().asString == jsonValue }
    }
}
