/*
 * Looks up a ResourceEvent session type by its JSON string value.
 */
package unnamed

import com.datadog.android.rum.model.ResourceEvent

@Suppress("DEPRECATION")
internal object ResourceEventSessionTypes {
    @JvmStatic
    fun fromJsonValue(jsonValue: String): ResourceEvent.ResourceEventSessionType {
        // first throws NoSuchElementException when no constant's JSON string matches.
        return ResourceEvent.ResourceEventSessionType.values().first {
            it.toJson().asString == jsonValue
        }
    }
}
