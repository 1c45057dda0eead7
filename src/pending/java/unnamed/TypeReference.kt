/*
 * Mutable model of a type reference: flags, a classifier, arguments, optional outer and
 * abbreviated types, annotations, and one TypeExtension per registered extension point. equals
 * compares all of these, and hashCode folds only flags, classifier and arguments.
 */
package unnamed

import java.util.ArrayList

public class TypeReference(public var flags: Int) {
    /**
     * Must be set before equals or hashCode runs, or the lateinit access throws.
     */
    public lateinit var classifier: CommonUtils

    public val arguments: MutableList<Any?> = ArrayList(0)

    public var outerType: TypeReference? = null

    public var abbreviatedType: TypeReference? = null

    public var annotations: KmFlexibleTypeUpperBound? = null

    /**
     * Built once at construction, so extension points registered later are not reflected. Each
     * point is cast to JvmExtensionPoint, and any other kind throws.
     */
    public val annotationList: List<TypeExtension> = ExtensionPoints.all().map {
        it as JvmExtensionPoint
        TypeExtension()
    }

    /**
     * An exact class check plus a field-by-field match. Nested outerType and abbreviatedType are
     * compared recursively through their own equals.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && this::class.java == other::class.java &&
                flags == (other as TypeReference).flags &&
                classifier == other.classifier &&
                arguments == other.arguments &&
                abbreviatedType == other.abbreviatedType &&
                outerType == other.outerType &&
                annotations == other.annotations &&
                annotationList == other.annotationList)

    /**
     * Only fields that equals also compares are used, so equal objects hash alike. Changing flags,
     * classifier or arguments while the object sits in a hash set changes its hash.
     */
    override fun hashCode(): Int {
        var result: Int = flags
        result = 31 * result + classifier.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }
}
