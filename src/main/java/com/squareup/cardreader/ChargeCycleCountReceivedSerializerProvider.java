/*
 * Hands out the kotlinx serializer for ChargeCycleCountReceived by returning the one its Companion
 * object supplies.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChargeCycleCountReceivedSerializerProvider {

	@NotNull
	public final KSerializer<SystemFeatureOutput.ChargeCycleCountReceived> serializer() {
		return SystemFeatureOutput.ChargeCycleCountReceived.Companion.serializer();
	}
}
