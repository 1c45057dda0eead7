/*
 * Returns the serializer of PaymentFeatureMessage.SetCardDetectionTimeout by delegating to that
 * class's companion; it has no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SetCardDetectionTimeoutCompanion {
	@NotNull
	public final KSerializer<PaymentFeatureMessage.SetCardDetectionTimeout> serializer() {
		return PaymentFeatureMessage.SetCardDetectionTimeout.Companion.serializer();
	}
}
