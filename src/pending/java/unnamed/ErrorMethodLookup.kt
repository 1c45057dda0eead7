package unnamed

import com.datadog.android.rum.model.ErrorEvent

internal object ErrorMethodLookup {
    /**
     * Linear scan over all constants by jsonValue; an unknown string throws instead of returning
     * null.
     */
    fun fromJsonValue(jsonValue: String): ErrorEvent.Method {
        for (method in ErrorEvent.Method.values()) {
            if (method.jsonValue == jsonValue) {
                return method
            }
        }
        ErrorHelper.noSuchElement("Array contains no element matching the predicate.")
    }
}
