/*
 * Returns the serializer of CardReaderFeatureMessage.SetLcrFeatureFlags by delegating to that
 * class's companion; it has no state.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SetLcrFeatureFlagsCompanion {
	@NotNull
	public final KSerializer<CardReaderFeatureMessage.SetLcrFeatureFlags> serializer() {
		return CardReaderFeatureMessage.SetLcrFeatureFlags.Companion.serializer();
	}
}
