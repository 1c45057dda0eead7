/*
 * Delegates each serializer call to the Companion of SimpleCardReadFeatureMessage.StartTapToSetUp
 * and holds no state of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartTapToSetUpCompanion {

  @NotNull
  public final KSerializer<SimpleCardReadFeatureMessage.StartTapToSetUp> serializer() {
    return SimpleCardReadFeatureMessage.StartTapToSetUp.Companion.serializer();
  }
}
