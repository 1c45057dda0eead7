/*
 * Returns the RecordInteraction.RequestReadRecord serializer by passing each call to that type's
 * Companion.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestReadRecordCompanion {

  @NotNull
  public final KSerializer<RecordInteraction.RequestReadRecord> serializer() {
    return RecordInteraction.RequestReadRecord.Companion.serializer();
  }
}
