package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.securetouch.SecureTouchPinRequestData

/**
 * An EMV event marking the start of a secure-touch PIN entry on a card reader; valid when
 * isSupportedEvent() holds.
 */
data class SecureTouchPinStarted(
  val cardreaderType: CardreaderType,
  val secureTouchPinRequestData: SecureTouchPinRequestData?
) : EmvEvent {
  override fun isValid(): Boolean = isSupportedEvent()
  override fun getTypeName(): String = SecureTouchPinStarted::class.java.simpleName
}
