/*
 * Identifies a workflow by its type name and its chain of parent identifiers, so two identifiers
 * match only when every level up to the root has the same type name. toString uses the debug name
 * provider's result when it gives one and otherwise lists the chain. It caches the first string it
 * builds.
 */
package unnamed

import com.squareup.workflow1.WorkflowIdentifierType as WorkflowType
import kotlin.LazyThreadSafetyMode

public class WorkflowIdentifier(
    public val type: WorkflowType,
    public val parent: WorkflowIdentifier?,
    internal val debugNameProvider: (() -> String?)?,
) {

    private val parentChain: Sequence<WorkflowIdentifier> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        generateSequence(this) { it.parent }
    }

    private val ancestorSequence: Sequence<WorkflowIdentifier> =
        generateSequence(this) { it.parent }

    private val hashCodeBase: Int by lazy(LazyThreadSafetyMode.PUBLICATION) {
        31 * type.typeName.hashCode()
    }

    private val keyName: String = type.typeName

    @Volatile
    private var cachedDescription: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowIdentifier) return false

        // Comparing parent calls equals on the parent, which recurses up the chain until it
        // reaches a null parent.
        return other.type.typeName == type.typeName && other.parent == parent
    }

    override fun hashCode(): Int {
        return (31 * type.typeName.hashCode()) + (parent?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // For type C under parent P with no debug name, this yields WorkflowIdentifier(C, P),
        // listing this identifier first.
        return cachedDescription ?: run {
            ((debugNameProvider?.invoke())
                ?: ancestorSequence.joinToString(
                    prefix = "WorkflowIdentifier(",
                    separator = ", ",
                    postfix = ")"
                ) { ancestor ->
                    ancestor.type.typeName
                })
                .also {
                    // Cache the computed description.
                    cachedDescription = it
                }
        }
    }
}
