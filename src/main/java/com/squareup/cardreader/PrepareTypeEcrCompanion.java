/*
 * Returns the serializer for CardReaderFeatureMessage.PrepareType.Ecr by asking that type's
 * Companion on each call.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PrepareTypeEcrCompanion {

  @NotNull
  public final KSerializer<CardReaderFeatureMessage.PrepareType.Ecr> serializer() {
    return CardReaderFeatureMessage.PrepareType.Ecr.Companion.serializer();
  }
}
