package unnamed

/**
 * Always reports no annotations; equality and hash depend only on fqName.
 */
class IndexedAnnotations(val fqName: PackageFqName) : AnnotatedElementBase(), AnnotationResolver {
  override fun equals(other: Any?): Boolean {
    if (other is IndexedAnnotations) return fqName == other.fqName
    return false
  }

  override fun findAnnotation(name: PackageFqName): AnnotationEntry? = null

  override val annotations: Collection<AnnotationEntry>
    get() = emptyList()

  override fun hashCode() = fqName.hashCode()

  override fun toString() = "${IndexedAnnotations::class.java.name}: $fqName"
}
