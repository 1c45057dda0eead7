package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * What the reader's firmware update feature reports (ReceivedManifest, UpdateProgress,
 * UpdateComplete, OnFwupStatus, OnVersionInfo, the TMS country change and the result of each
 * FirmwareUpdateFeatureMessage). Written from its serializers and readers.
 */
@Serializable
sealed interface FirmwareUpdateFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  enum class FirmwareFeatureResult {
    Success, Error, InvalidParameter, MissingManifest, SessionError, NotInitialized,
    AlreadyTerminated, CallUnexpected,
  }
}
