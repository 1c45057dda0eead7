/*
 * Returns the serializer for Lifecycle.CreateFeatures.CreateRemoteFeatures by calling serializer()
 * on that type's Companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CreateRemoteFeaturesSerializer2 {
  @NotNull
  public final KSerializer<Lifecycle.CreateFeatures.CreateRemoteFeatures> serializer() {
    return Lifecycle.CreateFeatures.CreateRemoteFeatures.Companion.serializer();
  }
}
