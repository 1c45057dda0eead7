package unnamed

import com.datadog.android.rum.model.ViewEvent

/**
 * Parser that maps json value to the corresponding ViewEvent.EffectiveType.
 */
object EffectiveTypeParser2 {
    /**
     * first throws NoSuchElementException when nothing matches, so this never returns null despite
     * the nullable type.
     */
    @JvmStatic
    fun fromJsonValue(jsonValue: String): ViewEvent.EffectiveType? =
        jsonValue.let { v ->
            ViewEvent.EffectiveType.values().first { it.toJson().asString == v }
        }
}
