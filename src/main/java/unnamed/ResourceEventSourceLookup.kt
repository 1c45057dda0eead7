/*
 * Maps a JSON string back to the ResourceEventSource whose toJson value matches it, throwing
 * NoSuchElementException if none does.
 */
package unnamed

import com.datadog.android.rum.model.ResourceEvent.ResourceEventSource

internal object ResourceEventSourceLookup {
    @JvmStatic
    fun fromJsonValue(jsonValue: String): ResourceEventSource {
        return ResourceEventSource.values().first { it.toJson().asString == jsonValue }
    }
}
