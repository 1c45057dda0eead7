/*
 * An annotation holder keyed by a qualified name that never has annotations: lookups return null,
 * the list is empty, and equality and hashing use the name alone.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

class IndexedAnnotations(val fqName: FqName) : AnnotatedElementBase(), AnnotationResolver {
  override fun equals(other: Any?): Boolean {
    if (other is IndexedAnnotations) return fqName == other.fqName
    return false
  }

  override fun findAnnotation(name: FqName): AnnotationEntry? = null

  override val annotations: Collection<AnnotationEntry>
    get() = emptyList()

  override fun hashCode() = fqName.hashCode()

  override fun toString() = "${IndexedAnnotations::class.java.name}: $fqName"
}
