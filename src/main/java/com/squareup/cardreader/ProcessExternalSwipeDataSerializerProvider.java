/*
 * Supplies the kotlinx serializer for ProcessExternalSwipeData by delegating to its Companion. No
 * shared instance is kept.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProcessExternalSwipeDataSerializerProvider {

	@NotNull
	public final KSerializer<PaymentFeatureMessage.ProcessExternalSwipeData> serializer() {
		return PaymentFeatureMessage.ProcessExternalSwipeData.Companion.serializer();
	}
}
