/*
 * Returns the serializer of PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired by
 * delegating to that class's companion; it holds no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnCardActionRequiredCompanion {
	@NotNull
	public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired> serializer() {
		return PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired.Companion.serializer();
	}
}
