/*
 * Returns the serializer for SecureSessionFeatureOutput.SecureSessionRevocationType by passing
 * serializer() straight through to that type's Companion.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureSessionRevocationTypeCompanion {

  @NotNull
  public final KSerializer<SecureSessionFeatureOutput.SecureSessionRevocationType> serializer() {
    return SecureSessionFeatureOutput.SecureSessionRevocationType.Companion.serializer();
  }
}
