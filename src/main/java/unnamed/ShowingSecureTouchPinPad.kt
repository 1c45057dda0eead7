/*
 * CardReaderState for a connected reader showing the secure-touch PIN pad, carrying its request
 * data.
 */
package unnamed

import com.squareup.cardreaders.ConnectedReader
import com.squareup.securetouch.SecureTouchPinRequestData

public data class ShowingSecureTouchPinPad(
  override val reader: ConnectedReader,
  public val secureTouchPinRequestData: SecureTouchPinRequestData
) : CardReaderState()
