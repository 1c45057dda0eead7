/*
 * Implements a captured type's constructor whose supertypes come from an optional function. The
 * function runs on first demand, and its result is stored. If the function is absent or returns
 * null, the supertypes are an empty list. Refining builds a new node that refines the projection
 * and, lazily, the supertypes. That new node points back to the first unrefined node, its root.
 * Equality and hashing go through that root, so every refinement of a node equals the node and
 * each other. The node has no declaration or parameters and is never denotable.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

public class CapturedTypeNode(
    private val projection: TypeProjection,
    private var computation: (() -> List<UnwrappedType>?)? = null,
    private val capturedParent: CapturedTypeNode? = null,
    private val typeParameter: TypeParameterDescriptor? = null
) : CapturedTypeConstructor {
    /**
     * PUBLICATION mode lets concurrent first reads each run the computation, but only the first
     * result returned is kept.
     */
    private val computedSupertypes: List<UnwrappedType>? by lazy(LazyThreadSafetyMode.PUBLICATION) {
        computation?.invoke()
    }

    // kotlin-reflect's internal interfaces carry no Kotlin metadata, so its projection is a Java getter.
    override fun getProjection(): TypeProjection = projection

    override fun getDeclarationDescriptor(): ClassifierDescriptor? = null

    override fun getParameters(): List<TypeParameterDescriptor> = emptyList()

    override fun getSupertypes(): Collection<UnwrappedType> =
        computedSupertypes ?: emptyList()

    /**
     * Built-ins are borrowed from the projection's own type constructor.
     */
    override fun getBuiltIns(): KotlinBuiltIns = projection.getType().constructor.getBuiltIns()

    override fun isDenotable(): Boolean = false

    // TypeConstructor asks for it, which the copy lacks: kotlin-reflect's captured type constructor refines its
    // projection and supertypes the same way and keeps its original.
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): CapturedTypeNode =
        CapturedTypeNode(
            projection.refine(kotlinTypeRefiner),
            computation?.let { { getSupertypes().map { it.refine(kotlinTypeRefiner) } } },
            capturedParent ?: this,
            typeParameter,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Both sides are reduced to their root before an identity check. Example: with r1 =
        // a.refine(x) and r2 = r1.refine(y), both have capturedParent a, so a, r1 and r2 all
        // compare equal.
        return (this.capturedParent ?: this) === ((other as CapturedTypeNode).capturedParent ?: other)
    }

    /**
     * A refined node takes its root's hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int =
        capturedParent?.hashCode() ?: super.hashCode()

    override fun toString() =
        "CapturedType($projection)"
}
