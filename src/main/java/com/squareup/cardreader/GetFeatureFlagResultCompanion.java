/*
 * Forwards serializer requests to the Companion of SystemFeatureOutput.GetFeatureFlagResult and
 * returns whatever that call gives.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GetFeatureFlagResultCompanion {

  @NotNull
  public final KSerializer<SystemFeatureOutput.GetFeatureFlagResult> serializer() {
    return SystemFeatureOutput.GetFeatureFlagResult.Companion.serializer();
  }
}
