package unnamed

import com.datadog.android.rum.model.ResourceEvent

object EffectiveTypeParser {
    /**
     * Converts a string into an instance of ResourceEvent.EffectiveType.
     * @return - the value of ResourceEvent.EffectiveType whose json value matches the input.
     * @param [jsonString] - String value as present in the json for ResourceEvent.EffectiveType
     */
    @JvmStatic
    fun fromJsonValue(jsonString: String): ResourceEvent.EffectiveType? {
        // This is a linear search over the enum values, and the first value whose jsonValue
        // matches wins.
        return ResourceEvent.EffectiveType.values().firstOrNull {
            it.toJson().asString == jsonString
        } ?: run {
            throw NoSuchElementException("Array contains no element matching the predicate.")
            null
        }
    }
}
