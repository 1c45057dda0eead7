/*
 * Holds a mutable type and optional flexibility id, compared by both as a data class.
 */
package unnamed


import kotlin.reflect.jvm.internal.impl.km.KmType
data class FlexibleTypeUpperBound(var type: KmType, var typeFlexibilityId: String?) {
    override fun toString(): String =
        "KmFlexibleTypeUpperBound(type=$type, typeFlexibilityId=$typeFlexibilityId)"
}
