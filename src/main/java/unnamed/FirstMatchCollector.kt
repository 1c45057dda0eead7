package unnamed

import kotlin.jvm.internal.Ref

internal class FirstMatchCollector(
    val predicate: (CallableDescriptor) -> Boolean, val result: Ref.ObjectRef<CallableDescriptor?>
) : TmnPaymentStatus() {
    /**
     * Stays true until a match is stored.
     */
    override fun hasNoMatch(descriptor: CallableDescriptor) = result.element == null

    override fun visit(descriptor: CallableDescriptor) {
        // Only the first match is kept. Once one is stored, the predicate is no longer called.
        if (result.element == null && predicate(descriptor)) {
            result.element = descriptor
        }
    }

    override fun current() = result.element
}
