/*
 * Returns the serializer of TmnInteraction.StartTmnPaymentInteraction by delegating to that
 * class's companion; it holds no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartTmnPaymentInteractionCompanion {
	@NotNull
	public final KSerializer<TmnInteraction.StartTmnPaymentInteraction> serializer() {
		return TmnInteraction.StartTmnPaymentInteraction.Companion.serializer();
	}
}
