package com.squareup.nfcutils

import android.nfc.cardemulation.CardEmulation

/**
 * Creates the [CardEmulation] for the NFC adapter of a [NfcAdapterHolder],
 * or null when the shim has no adapter.
 */
internal class CardEmulationInitializer(private val holder: NfcAdapterHolder) : () -> CardEmulation? {
  /**
   * When the shim has no adapter, getInstance is never called and the result is null.
   */
  override fun invoke() = holder.adapter?.let(CardEmulation::getInstance)
}
