/*
 * Finds the ProfilingStatus whose toJson string equals the input. If none matches, first throws
 * NoSuchElementException.
 */
package unnamed

import com.datadog.android.rum.model.LongTaskEvent

internal object ProfilingStatusParser {
    internal fun fromJsonValue(jsonValue: String): LongTaskEvent.ProfilingStatus {
        return LongTaskEvent.ProfilingStatus.values().first { it.toJson().asString == jsonValue }
    }
}
