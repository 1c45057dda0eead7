package unnamed

import com.squareup.cardreaders.ConnectedReader

/**
 * The EMV payment workflow's state while a payment runs on a connected reader (the workflow's
 * render reads it as `ProcessingPayment`), with its secure touch mark (null until the standalone PIN
 * entry is ready).
 */
data class ConnectedReaderState(
  override val reader: ConnectedReader,
  val secureTouchState: SecureTouchActive? = null
) : CardReaderState()
