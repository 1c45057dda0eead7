/*
 * Handles a card error by sending the SendCardError feature message through the reader messenger
 * and then setting the holder's state to a new Connected that reuses the same tag communicator.
 * Two handlers are equal when both collaborators are equal.
 */
package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EcrFeatureMessage

public class HandleCardError(
  public val readerMessenger: CardreaderMessenger,
  public val tagComm: TagCommunicator,
) : HandleBase() {
  public override fun handle(holder: RenderBuilder) {
    this.readerMessenger.send(EcrFeatureMessage.SendCardError)
    holder.state = Connected(this.tagComm)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HandleCardError) return false

    if (this.readerMessenger != other.readerMessenger) return false
    return this.tagComm == other.tagComm
  }

  public override fun hashCode(): Int {
    var result = this.readerMessenger.hashCode()
    result = 31 * result + this.tagComm.hashCode()
    return result
  }

  public override fun toString(): String =
      "HandleCardError(readerMessenger=${this.readerMessenger}, tagcomm=${this.tagComm})"
}
