/*
 * Supplies the kotlinx serializer for
 * TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn by returning the one its
 * companion object provides.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnTmnDataToTmnSerializerProvider {
   @NotNull
   public final KSerializer<TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn> serializer() {
      return TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn.Companion.serializer();
   }
}
