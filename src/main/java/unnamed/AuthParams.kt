/*
 * Holds an authentication scheme and its parameters, lowercasing parameter names so that equality
 * and hashing ignore name case.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

class AuthParams(val scheme: String, authParams: Map<String?, String?>) {
    val params: Map<String?, String?>

    init {
        val lowercased = LinkedHashMap<String?, String?>()
        for ((key, value) in authParams) {
            // Locale.US keeps lowercasing independent of the device locale; null keys stay null,
            // and names differing only in case collapse, with the later value kept.
            lowercased[key?.lowercase(Locale.US)] = value
        }
        params = Collections.unmodifiableMap(lowercased)
    }

    override fun equals(other: Any?): Boolean {
        return other is AuthParams &&
                other.scheme == scheme &&
                other.params == params
    }

    override fun hashCode(): Int {
        return (899 + scheme.hashCode()) * 31 + params.hashCode()
    }

    override fun toString(): String {
        return "$scheme authParams=$params"
    }

}
