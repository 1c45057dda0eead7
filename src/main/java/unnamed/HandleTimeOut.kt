package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EmptyMarker

/**
 * Sends an ECR timed-out message to the reader and marks the action done.
 */
data class HandleTimeOut(
    val readerMessenger: EmptyMarker
) : HandleBase() {

    /**
     * Fails with a cast error unless the messenger is a CardreaderMessenger. The state becomes
     * DONE only after send returns.
     */
    override fun handle(builder: RenderBuilder) {
        val value = EcrFeatureMessage.SendEcrTimedOut
        (readerMessenger as CardreaderMessenger).send(value)
        builder.state = Idle
    }
}
