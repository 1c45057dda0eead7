package com.squareup.sdk.mobilepayments.cardreader

/**
 * A handle for controlling Bluetooth scanning started via [com.squareup.sdk.mobilepayments.cardreader.CardReaders.pairCardReader].
 *
 * Bluetooth scanning will automatically stop once a response to [com.squareup.sdk.mobilepayments.cardreader.CardReaders.pairCardReader] is received.
 *
 * Note: If card reader pairing is started while another pairing attempt is in progress, Bluetooth scanning will only be performed once.
 *
 * If you call [stop] before receiving a result from [com.squareup.sdk.mobilepayments.cardreader.CardReaders.pairCardReader],
 * the pairing flow will stop without providing a pairing result.
 *
 */
public interface PairingHandle {
  /**
   * Stops pairing with the card reader when called before receiving a pairing result.
   * Calling [stop] has no effect if a pairing result has already been delivered.
   *
   * @return The [com.squareup.sdk.mobilepayments.cardreader.PairingHandle.StopResult] of the pairing
   * handle attempt.
   */
  public fun stop(): StopResult
  /**
   * Describes the status of the pairing attempt when the result is reported by the system.
   */
  public enum class StopResult {
    /**
     * The pairing request has completed by the time stop is called, and pairing will not restart.
     */
    ALREADY_COMPLETE,

    /**
     * The pairing request has been stopped successfully.
     */
    STOPPED,
  }
}
