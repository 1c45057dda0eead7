/*
 * Forwards a BLE reader identifier to the card readers' forget call.
 */
package com.squareup.cardreaders

internal class ConnectToForget(
  private val cardreaders: RealCardreaders
) : Function1<BleCardreaderIdentifier, Unit> {

  override fun invoke(cardreader: BleCardreaderIdentifier) {
    cardreaders.forget(cardreader)
  }
}
