/*
 * Inputs sent to the reader's user interaction feature, serializable through kotlinx.serialization
 * and Java serialization alike.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
internal sealed interface UserInteractionFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object Identify : UserInteractionFeatureMessage
  @Serializable
  object InitializeUserInteractionFeature : UserInteractionFeatureMessage
}
