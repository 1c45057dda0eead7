/*
 * A render handler that tells the card reader the card was removed and then returns the builder
 * state to Idle.
 */
package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EcrFeatureMessage

data class FinishRemovingCard(val readerMessenger: CardreaderMessenger) : HandleBase() {
    override fun handle(builder: RenderBuilder) {
        val message = EcrFeatureMessage.SendCardRemoved
        (readerMessenger as CardreaderMessenger).send(message)
        // The state changes only after the send call returns.
        builder.state = Idle
    }

    override fun toString() = "FinishRemovingCard(readerMessenger=$readerMessenger)"
}
