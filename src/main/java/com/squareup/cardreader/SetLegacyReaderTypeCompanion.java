/*
 * Returns the serializer of AudioBackendMessage.SetLegacyReaderType by delegating to that class's
 * companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SetLegacyReaderTypeCompanion {
	@NotNull
	public final KSerializer<AudioBackendMessage.SetLegacyReaderType> serializer() {
		return AudioBackendMessage.SetLegacyReaderType.Companion.serializer();
	}
}
