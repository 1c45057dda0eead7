/*
 * Action event named "EBT Refund Engine Initial State" that carries a state string, and compares
 * and hashes by that string alone.
 */
package unnamed

internal class EbtRefundInitialStateEvent(val state: String) : ActionEvent("EBT Refund Engine Initial State") {
    override fun toString(): String = "RefundEngineInitialStateEvent(state=$state)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EbtRefundInitialStateEvent) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
