/*
 * Constant value wrapping a Kotlin type; its equality and hash depend only on that type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class LocalClassType(val type: KotlinType) : ConstantValue() {
    override fun toString() = "LocalClass(type=$type)"
    override fun equals(other: Any?) = other is LocalClassType && type == other.type
    override fun hashCode() = type.hashCode()
}
