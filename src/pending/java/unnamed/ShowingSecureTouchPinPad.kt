package unnamed

import com.squareup.cardreaders.ConnectedReader
import com.squareup.securetouch.SecureTouchPinRequestData

/**
 * reader is private and reachable only through getReader, but it still counts in equality.
 */
public data class ShowingSecureTouchPinPad(
  private val reader: ConnectedReader,
  public val secureTouchPinRequestData: SecureTouchPinRequestData
) : CardReaderState() {
  override fun getReader(): ConnectedReader {
    return reader
  }
}
