/*
 * Links a stateful workflow provider, a replaceable output callback and a reference into a
 * parent-linked node chain.
 */
package unnamed

import com.squareup.workflow1.c
import com.squareup.workflow1.internal.b

internal class ConnectedNode<PropsT : Any>(
    val source: StatefulWorkflowProvider<PropsT>,
    var callback: (Any?) -> Unit,
    val ref: b<Any?, Any?, PropsT>
) : LinkedNode<ConnectedNode<PropsT>> {
    override var parent: ConnectedNode<PropsT>? = null

    /**
     * True only when the reference's key type equals c.b(other) and its name equals otherKey; both
     * must match.
     */
    fun matchesKey(
        other: StatefulWorkflowProvider<*>,
        otherKey: String
    ): Boolean {
        return ref.a.let { key ->
            key.type == c.b(other) && key.name == otherKey
        }
    }
}
