/*
 * Returns the serializer of RecordInteraction.RequestWriteRecord by delegating to that class's
 * companion.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestWriteRecordCompanion {
	@NotNull
	public final KSerializer<RecordInteraction.RequestWriteRecord> serializer() {
		return RecordInteraction.RequestWriteRecord.Companion.serializer();
	}
}
