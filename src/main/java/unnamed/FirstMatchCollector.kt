/*
 * DFS handler that stores the first descriptor satisfying predicate into the shared Ref.
 * afterChildren tests a node only after its subtree, so a matching descendant wins over its
 * ancestor. Once a match exists, beforeChildren returns false and no further subtree is entered.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

internal class FirstMatchCollector(
    val predicate: (CallableMemberDescriptor) -> Boolean, val result: Ref.ObjectRef<CallableMemberDescriptor?>
) : DFS.AbstractNodeHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {
    override fun beforeChildren(descriptor: CallableMemberDescriptor) = result.element == null

    override fun afterChildren(descriptor: CallableMemberDescriptor) {
        if (result.element == null && predicate(descriptor)) {
            result.element = descriptor
        }
    }

    override fun result() = result.element
}
