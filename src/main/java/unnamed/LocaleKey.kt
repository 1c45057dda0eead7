/*
 * Wraps a Locale as a key that is compared, hashed and printed by its BCP 47 language tag.
 */
package unnamed

import java.util.Locale

public class LocaleKey(
    val locale: Locale,
) {
    override fun equals(other: Any?): Boolean {
        when {
            other == null           -> return false
            other !is LocaleKey -> return false
            this === other -> return true
        }
        // Two distinct Locale objects that both yield "en-US" are equal.
        return this.locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()
    override fun toString(): String = locale.toLanguageTag()
}
