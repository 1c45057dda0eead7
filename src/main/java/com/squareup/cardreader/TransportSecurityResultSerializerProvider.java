/*
 * Supplies the kotlinx serializer for TransportSecurityResult by delegating to its Companion
 * object. The provider keeps no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TransportSecurityResultSerializerProvider {

	@NotNull
	public final KSerializer<TransportSecurityFeatureOutput.TransportSecurityResult> serializer() {
		return TransportSecurityFeatureOutput.TransportSecurityResult.Companion.serializer();
	}
}
