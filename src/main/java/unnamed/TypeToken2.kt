/*
 * Base class for Java type wrappers whose identity is the java.lang.reflect.Type returned by
 * getJavaType. equals, hashCode and toString all defer to that type and are final, so subclasses
 * cannot change them. findAnnotation scans getAnnotations linearly and returns the first
 * annotation whose class name matches.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import kotlin.reflect.jvm.internal.impl.name.FqName

abstract class TypeToken2 : JavaType {
    abstract fun getJavaType(): Type

    override fun findAnnotation(targetClass: FqName): ReflectJavaAnnotation? {
        // Each element is cast to ReflectJavaAnnotation, so any other kind throws. An empty list
        // or no match returns null.
        for (annotation in getAnnotations() as Iterable<*>) {
            annotation as ReflectJavaAnnotation
            val typeName = ReflectClassUtilKt.getClassId(annotation.annotation.annotationClass.java).asSingleFqName()
            if (typeName == targetClass) {
                return annotation
            }
        }
        return null
    }

    /**
     * Only the wrapped Type is compared, so two different subclasses wrapping the same Type are
     * equal.
     */
    final override fun equals(other: Any?): Boolean =
        other is TypeToken2 && getJavaType() == other.getJavaType()

    final override fun hashCode(): Int = getJavaType().hashCode()

    final override fun toString(): String = "${javaClass.name}: ${getJavaType()}"
}
