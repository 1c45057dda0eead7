/*
 * Wraps a WrappedValue and is equal only to another EquatableWrapper that WrapperBase also finds
 * equal; hashCode scales the base hash by 961.
 */
package unnamed

class EquatableWrapper(wrapped: WrappedValue) :
        WrapperBase<WrappedValue>(wrapped) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other != null && other is EquatableWrapper && super.equals(
                other
        ))
    }

    override fun hashCode(): Int = 31 * 31 * super.hashCode()
    override fun toString(): String = "" + super.toString()
}
