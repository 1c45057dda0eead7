/*
 * Exposes the serializer for PaymentFeatureMessage.EnableSwipePassthrough by returning the one its
 * companion object already provides, with no state of its own.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EnableSwipePassthroughSerializerProvider {
  @NotNull
  public final KSerializer<PaymentFeatureMessage.EnableSwipePassthrough> serializer() {
    return PaymentFeatureMessage.EnableSwipePassthrough.Companion.serializer();
  }
}
