package unnamed

import com.datadog.android.rum.model.ResourceEvent

/**
 * Returns the `DeviceType` that matches the given JSON string value,
 * throwing [NoSuchElementException] when none matches.
 */
fun findByJsonValue(jsonValue: String): ResourceEvent.DeviceType = ResourceEvent.DeviceType.values().first {
    // Exact, case-sensitive match; the first constant in declaration order wins.
    it.toJson().asString == jsonValue
}
