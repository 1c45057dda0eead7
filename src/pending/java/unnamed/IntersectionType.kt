/*
 * Treats a set of element keys as one intersection node. The keys are copied into an
 * insertion-ordered set whose hash is computed once, equality compares those sets, and rendering
 * sorts the members with a comparator built from the given function before joining them as {A &
 * B}. The members serve as supertypes; the node has no declaration or parameters and is not
 * denotable.
 */
package unnamed

import java.util.AbstractCollection
import java.util.LinkedHashSet

class IntersectionType(types: AbstractCollection<@JvmSuppressWildcards ElementKey>) : NodeKey, IntersectionMarker {

    val types: LinkedHashSet<ElementKey> = LinkedHashSet<ElementKey>(types)
    /**
     * Computed once from the copied set, so types must not change afterwards.
     */
    val hash: Int = this.types.hashCode()
    var typeOwner: ElementKey? = null

    override fun getSupertypes(): Collection<*> = types

    override fun getDeclaration(): ModifierNode? = null

    /**
     * Built-ins come from the first member; an empty set throws NoSuchElementException.
     */
    override fun getBuiltIns(): DefaultType = types.iterator()
        .next().getTypeConstructor().getBuiltIns()

    fun createMemberScope(): AnnotatedType =
        TypeFactory.createWithMemberScope(
            JSONComparator.EMPTY,
            this,
            emptyList(), false,
            UserParser.create(
                "member scope for intersection type",
                types
            ),
            PaymentState(14, this),
        )

    override fun getParameters(): List<*> = emptyList<Any?>()

    override fun isDenotable(): Boolean = false

    fun render(function: Function1<Any?, String>): String {
        val comparator = SwitchComparator(1, function)

        val sortedTypes=types.sortedWith(comparator)
        return sortedTypes.joinToString(" & ","{","}",transform = TransformLambda(function,1))
    }

    override fun equals(other: Any?): Boolean =
        (this === other) || other is IntersectionType && types == other.types

    override fun hashCode(): Int = hash

    override fun toString(): String = render(KindedFunction1.TYPE_STRING_B)
}
