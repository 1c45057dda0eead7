/*
 * Returns the serializer for X2SystemFeatureMessage.SetDockedState, the message DockedStateHandler
 * acts on, by delegating to its Companion.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SetDockedStateCompanion {

  @NotNull
  public final KSerializer<X2SystemFeatureMessage.SetDockedState> serializer() {
    return X2SystemFeatureMessage.SetDockedState.Companion.serializer();
  }
}
