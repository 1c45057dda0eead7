/*
 * A cardreader action carrying the identifier of the BLE cardreader to forget.
 */
package unnamed

import com.squareup.cardreaders.BleCardreaderIdentifier

internal data class ForgetBleCardreader(val identifier: BleCardreaderIdentifier) : CardreaderAction()
