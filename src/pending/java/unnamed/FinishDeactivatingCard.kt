package unnamed

import com.squareup.cardreader.EcrFeatureMessage

data class FinishDeactivatingCard(val readerMessenger: com.squareup.cardreader.g8) : HandleBase() {
    /**
     * Tells the reader the card was deactivated, then marks the action completed.
     */
    override fun handle(builder: RenderBuilder) {
        (readerMessenger as com.squareup.cardreader.b6).a(EcrFeatureMessage.SendCardDeactivated)
        builder.response = ActionResults.completed
    }
}
