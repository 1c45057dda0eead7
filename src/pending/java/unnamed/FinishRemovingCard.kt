package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.ReaderMessenger

data class FinishRemovingCard(val readerMessenger: ReaderMessenger) : ReaderStep() {
    /**
     * The cast fails unless the messenger is a CardreaderMessenger; the step completes right after
     * sending.
     */
    override fun perform(builder: RenderBuilder) {
        val message = EcrFeatureMessage.SendCardRemoved
        (readerMessenger as CardreaderMessenger).send(message)
        builder.result = ActionResults.completed
    }

    override fun toString() = "FinishRemovingCard(readerMessenger=$readerMessenger)"
}
