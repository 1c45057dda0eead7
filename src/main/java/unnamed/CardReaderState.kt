package unnamed

import com.squareup.cardreaders.ConnectedReader

/**
 * A state of the card reader EMV payment workflow: the reader it works with, if one is there yet.
 * The workflow's render reads it as `EmvPaymentState`; the state logger reads its safeToString.
 */
abstract class CardReaderState : SafeToStringable {
  abstract val reader: ConnectedReader?

  override fun safeToString(): String = defaultSafeToString()
}
