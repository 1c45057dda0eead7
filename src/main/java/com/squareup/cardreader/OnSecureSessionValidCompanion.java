/*
 * Delegates each serializer call to the Companion of
 * SecureSessionFeatureOutput.OnSecureSessionValid and holds no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnSecureSessionValidCompanion {

  @NotNull
  public final KSerializer<SecureSessionFeatureOutput.OnSecureSessionValid> serializer() {
    return SecureSessionFeatureOutput.OnSecureSessionValid.Companion.serializer();
  }
}
