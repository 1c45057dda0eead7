/*
 * Maps the overall readers state to a pairing state for one BLE reader, taking the first entry
 * whose reader config equals it. Connecting to Square counts as in progress, and a ready reader or
 * connected smart reader counts as complete. An idle reader reports failure only for an
 * unsuppressed disconnect reason.
 */
package com.squareup.cardreaders

import unnamed.CardreadersState
import unnamed.ConnectedSmartCardreader
import unnamed.ConnectingToDeviceState
import unnamed.ConnectingToSquareState
import unnamed.IdleConnection
import unnamed.PairingComplete
import unnamed.PairingFailed
import unnamed.PairingInProgress
import unnamed.PairingState
import unnamed.ReaderReadyState

/** Determines what the [PairingState] is for a specific reader. */
internal class PairingStateForReader(
  private val cardreader: BleCardreaderIdentifier
) : Function1<CardreadersState, PairingState?> {

  override fun invoke(state: CardreadersState): PairingState? {
    // If no entry matches, reader is null and the result is null.
    val reader = state.allCardreaders.firstOrNull {
      it.getReaderConfig() == cardreader
    }

    return when (reader) {
      is ConnectingToSquareState -> PairingInProgress
      is ReaderReadyState, is ConnectedSmartCardreader -> PairingComplete
      is IdleConnection -> {
        val unavailable = reader.disconnectReason
        if (unavailable != null) {
          // A suppressed unavailable reason yields null, not PairingFailed.
          val info = if (unavailable.suppressed) null else unavailable
          if (info != null) {
            PairingFailed(info.cause)
          } else {
            null
          }
        } else {
          null
        }
      }
      is ConnectingToDeviceState,
      null -> null
      else -> null
    }
  }
}
