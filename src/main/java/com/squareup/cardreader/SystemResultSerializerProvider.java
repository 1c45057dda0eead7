/*
 * Supplies the kotlinx serializer for SystemResult by delegating to its Companion object. The
 * provider holds no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SystemResultSerializerProvider {

	@NotNull
	public final KSerializer<SystemFeatureOutput.SystemResult> serializer() {
		return SystemFeatureOutput.SystemResult.Companion.serializer();
	}
}
