/*
 * Event carrying a card message with amount and balance strings, and also extending the session
 * base type.
 */
package unnamed

import com.squareup.cardreader.TmnMessage

/**
 * A display request to show a card message together with an amount and a balance.
 */
class DisplayRequest(
    val displayMessage: TmnMessage,
    val amount: String,
    val balance: String
) : DhSessionBase(), TmnEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayRequest) return false

        // The message must be the very same instance, not just an equal one; amount and balance
        // compare by value, and hashCode mixes all three with the usual factor 31.
        if (displayMessage !== other.displayMessage) return false
        if (amount != other.amount) return false
        if (balance != other.balance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayMessage.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplayRequest(displayMessage=$displayMessage, amount=$amount, balance=$balance)"
    }
}
