/*
 * Supplies the kotlinx.serialization serializer for the EMV OnApplicationSelectionRequired payment
 * feature output by delegating to that class's companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnApplicationSelectionRequiredSerializerHolder {
   @NotNull
   public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired> serializer() {
      // Returns the plugin's shared serializer on every
      // call.
      return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired.Companion.serializer();
   }
}
