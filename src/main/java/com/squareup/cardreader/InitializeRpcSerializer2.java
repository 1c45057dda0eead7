/*
 * Returns the serializer for CardReaderFeatureMessage.InitializeType.Rpc by calling serializer()
 * on that type's Companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitializeRpcSerializer2 {
  @NotNull
  public final KSerializer<CardReaderFeatureMessage.InitializeType.Rpc> serializer() {
    return CardReaderFeatureMessage.InitializeType.Rpc.Companion.serializer();
  }
}
