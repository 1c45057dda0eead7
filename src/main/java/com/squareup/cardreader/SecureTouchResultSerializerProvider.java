/*
 * Supplies the kotlinx serializer for SecureTouchResult by delegating to its Companion object. The
 * provider holds no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecureTouchResultSerializerProvider {

	@NotNull
	public final KSerializer<SecureTouchFeatureOutput.SecureTouchResult> serializer() {
		return SecureTouchFeatureOutput.SecureTouchResult.Companion.serializer();
	}
}
