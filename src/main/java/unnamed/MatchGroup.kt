/*
 * Provides one Annotations implementation in which the kind byte picks the behavior of every
 * method. Items is cast to the shape that kind expects, so a kind paired with the wrong items
 * fails with a ClassCastException on first use. Kind 1 treats its member Annotations as one
 * sequence, searched lazily in list order.
 */
package unnamed

import com.google.common.collect.Iterators
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Kind 0 wraps one list, and kind 1 reads a list of Annotations as one. Any other kind holds a
 * single key or null and is always empty.
 */
class MatchGroup(
    private val kind: Byte,
    private val items: Any?,
) : Annotations {
    /**
     * The list is stored by reference, so later changes to it show through this object.
     */
    constructor(borrowedLists: List<Annotations>) : this(1, borrowedLists)

    /**
     * Any kind other than 0 and 1 reports false here, although its iterator yields nothing.
     */
    override fun isEmpty(): Boolean = when (kind.toInt()) {
        0 -> (items as List<*>).isEmpty()
        1 -> { val borrowedLists = items as List<*>; if (borrowedLists.isEmpty()) true else borrowedLists.all { (it as Annotations).isEmpty() } }
        else -> false
    }

    /**
     * Kind 1 returns the first non-null match among its members. Other kinds return the single
     * enhanced-type descriptor only when key equals the stored key.
     */
    override fun findAnnotation(key: FqName): AnnotationDescriptor? = when (kind.toInt()) {
        0 -> Annotations.DefaultImpls.findAnnotation(this, key)
        1 -> { val borrowedLists = items as List<*>; borrowedLists.asSequence().map { (it as Annotations).findAnnotation(key) }.firstOrNull { it != null } }
        else -> if (key == items as FqName?) EnhancedTypeDescriptor.INSTANCE else null
    }

    override fun hasAnnotation(key: FqName): Boolean = when (kind.toInt()) {
        0 -> Annotations.DefaultImpls.hasAnnotation(this, key)
        1 -> { val borrowedLists = items as List<*>; borrowedLists.asSequence().any { (it as Annotations).hasAnnotation(key) } }
        else -> Annotations.DefaultImpls.hasAnnotation(this, key)
    }

    override fun toString(): String = when (kind.toInt()) {
        0 -> (items as List<*>).toString()
        else -> super.toString()
    }

    // Annotations reaches Kotlin as a Java Iterable: its iterator is handed out read-only.
    override fun iterator(): MutableIterator<AnnotationDescriptor> = Iterators.unmodifiableIterator(when (kind.toInt()) {
        0 -> (items as List<AnnotationDescriptor>).iterator()
        1 -> { val borrowedLists = items as List<*>; borrowedLists.asSequence().flatMap { (it as Annotations).asSequence() }.iterator() }
        else -> emptyList<AnnotationDescriptor>().iterator()
    })
}
