package unnamed

import java.lang.reflect.Type

abstract class TypeToken2 : AnnotationResolver {
    abstract fun getJavaType(): Type

    /**
     * Returns the first annotation whose class name matches, or null if none does. Every element
     * must be a ReflectAnnotation, or the cast throws.
     */
    override fun findAnnotation(targetClass: PackageFqName): ReflectAnnotation? {
        for (annotation in getAnnotations() as Iterable<*>) {
            annotation as ReflectAnnotation
            val typeName = ClassIdResolver.classIdOf(annotation.annotation.annotationClass.java).asFqName()
            if (typeName == targetClass) {
                return annotation
            }
        }
        return null
    }

    /**
     * Identity rests on the Java type alone, so two different subclasses with the same type are
     * equal. These methods are final so subclasses cannot break that.
     */
    final override fun equals(other: Any?): Boolean =
        other is TypeToken2 && getJavaType() == other.getJavaType()

    final override fun hashCode(): Int = getJavaType().hashCode()

    final override fun toString(): String = "${javaClass.name}: ${getJavaType()}"
}
