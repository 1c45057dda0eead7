/*
 * Handles a successful store-and-forward result by reading the reader's status from the props;
 * only an UNPLANNED_OFFLINE mode message, with a known reader expiry, can move the state to
 * OfflineMode.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionOfflineMode
import unnamed.OfflineMode
import unnamed.ReaderOffline
import unnamed.ReaderOnline
import unnamed.SessionBase as ReaderState
import unnamed.RenderBuilder
import unnamed.SupportedMode
import unnamed.UnplannedOfflineMode

internal class ReaderStateAction(private val currentMessage: SecureSessionFeatureMessage) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    val readerState = builder.props as ReaderState
    // Any other message type compares as null here, so it never matches.
    val isSetSecureSessionOfflineModeUnplannedOffline =
      (currentMessage as? SetSecureSessionOfflineMode)?.mode == SecureSessionOfflineMode.UNPLANNED_OFFLINE
    when (readerState) {
      is ReaderOffline -> {
        readerState.expirationDetails?.let { expirationDetails ->
          if (isSetSecureSessionOfflineModeUnplannedOffline) {
            // The details of an existing SupportedMode take precedence over the reader's, even
            // when those details are null.
            val supportedMode = builder.state as? SupportedMode
            builder.state = OfflineMode(
              if (supportedMode != null) supportedMode.expirationDetails else expirationDetails
            )
          }
        }
      }
      is ReaderOnline -> {
        // An online reader only causes a switch out of UnplannedOfflineMode; every other state is
        // left as it is.
        if (builder.state is UnplannedOfflineMode) {
          readerState.expirationDetails?.let { expirationDetails ->
            if (isSetSecureSessionOfflineModeUnplannedOffline) {
              builder.state = OfflineMode(expirationDetails)
            }
          }
        }
      }
      else -> Unit
    }
  }
}
