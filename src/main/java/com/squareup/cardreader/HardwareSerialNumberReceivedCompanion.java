/*
 * Returns the serializer of SystemFeatureOutput.HardwareSerialNumberReceived by delegating to that
 * class's companion; it keeps no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HardwareSerialNumberReceivedCompanion {
	@NotNull
	public final KSerializer<SystemFeatureOutput.HardwareSerialNumberReceived> serializer() {
		return SystemFeatureOutput.HardwareSerialNumberReceived.Companion.serializer();
	}
}
