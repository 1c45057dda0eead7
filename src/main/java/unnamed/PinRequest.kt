package unnamed

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType

/** [PinRequestBase] describing a PIN request for a card. */
class PinRequest(
  /** A description of the card that requested a PIN. */
  val cardDescription: CardDescription,
  /** Whether or not the PIN request can be skipped. */
  val canSkip: Boolean,
  /** Whether or not this is the final PIN attempt. */
  val finalPinAttempt: Boolean,
  /** Whether or not this request is a retry. */
  val isRetry: Boolean,
  /** The cardreader type this request applies to. */
  val cardreaderType: CardreaderType,
  /** Whether a PIN is being requested for a contactless transaction. */
  val isContactlessPinRequest: Boolean
) : PinRequestBase() {

  /**
   * Equal only when all six fields match; a field added to the constructor must be added here and
   * in hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinRequest) return false

    if (cardDescription != other.cardDescription) return false
    if (canSkip != other.canSkip) return false
    if (finalPinAttempt != other.finalPinAttempt) return false
    if (isRetry != other.isRetry) return false
    if (cardreaderType != other.cardreaderType) return false
    return isContactlessPinRequest == other.isContactlessPinRequest
  }

  /**
   * Folds in exactly the fields equals compares, multiplying by 31 at each step, so equal requests
   * always share a hash.
   */
  override fun hashCode(): Int {
    var result = cardDescription.hashCode()
    result = 31 * result + canSkip.hashCode()
    result = 31 * result + finalPinAttempt.hashCode()
    result = 31 * result + isRetry.hashCode()
    result = 31 * result + cardreaderType.hashCode()
    result = 31 * result + isContactlessPinRequest.hashCode()
    return result
  }

  /**
   * The last field is printed under the shorter label contactless.
   */
  override fun toString(): String {
    return "PinRequest(" +
        "cardDescription=$cardDescription, " +
        "canSkip=$canSkip, " +
        "finalPinAttempt=$finalPinAttempt, " +
        "isRetry=$isRetry, " +
        "cardreaderType=$cardreaderType, " +
        "contactless=$isContactlessPinRequest" +
        ")"
  }
}
