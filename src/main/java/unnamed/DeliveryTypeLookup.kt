/*
 * Maps a JSON string back to the ResourceEvent.DeliveryType whose toJson() string equals it,
 * throwing NoSuchElementException when none matches.
 */
package unnamed

import com.datadog.android.rum.model.ResourceEvent

object DeliveryTypeLookup {
    @JvmStatic
    fun fromJsonValue(jsonValue: String): ResourceEvent.DeliveryType {
        return ResourceEvent.DeliveryType.values()
            .first { it.toJson().asString == jsonValue }
    }
}
