/*
 * Handles one render step by telling the reader messenger that the card was deactivated, then
 * setting the builder's state to Idle.
 */
package unnamed

import com.squareup.cardreader.EcrFeatureMessage

data class FinishDeactivatingCard(val readerMessenger: com.squareup.cardreader.CardreaderMessenger) : HandleBase() {
    override fun handle(builder: RenderBuilder) {
        readerMessenger.send(EcrFeatureMessage.SendCardDeactivated)
        builder.state = Idle
    }
}
