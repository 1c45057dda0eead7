/*
 * Returns the TmnInteraction.StartTmnMiryo serializer by delegating each call to that type's
 * Companion.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartTmnMiryoCompanion {

  @NotNull
  public final KSerializer<TmnInteraction.StartTmnMiryo> serializer() {
    return TmnInteraction.StartTmnMiryo.Companion.serializer();
  }
}
