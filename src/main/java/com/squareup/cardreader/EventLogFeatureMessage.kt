package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Messages for the event log feature, delivered as a [ReaderMessage.ReaderInput].
 */
@Serializable
sealed interface EventLogFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  /** Initializes the event log feature. */
  @Serializable
  object InitializeEventLogFeature : EventLogFeatureMessage, java.io.Serializable

  /**
   * The named Companion lets extension functions be called as EventLogFeatureMessage.Companion
   * members.
   */
  companion object Companion
}
