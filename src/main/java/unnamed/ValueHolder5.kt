/*
 * Wraps one value and routes equals, hashCode and toString through getValue. A subclass that
 * overrides getValue therefore changes all three together.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

abstract class ValueHolder5(@JvmField val value: Any?) {
  open fun resolveType(source: ModuleDescriptor): KotlinType {
    // Throws ClassCastException unless value is an AnnotationDescriptor.
    return (value as AnnotationDescriptor).type
  }

  open fun getValue(): Any? = value

  final override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // Any two ValueHolder5 instances, even of different subclasses, are equal when their getValue
    // results are equal.
    val value2 = (other as? ValueHolder5 ?: return false).getValue()
    return getValue() == value2
  }

  final override fun hashCode(): Int {
    // A null value hashes to 0 through Kotlin's nullable hashCode; toString likewise gives "null".
    return getValue().hashCode()
  }

  override fun toString(): String = getValue().toString()
}
