/*
 * Defines system reader inputs, which can be serialized through both kotlinx.serialization and
 * Java serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface X2SystemFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  data class SetDockedState(val isDocked: Boolean) : X2SystemFeatureMessage

  companion object
}
