/*
 * Hands out the kotlinx serializer for ReaderMessage.ReaderOutput.Failure, taken straight from
 * that class's Companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FailureCompanion {
   @NotNull
   public final KSerializer<ReaderMessage.ReaderOutput.Failure> serializer() {
      return ReaderMessage.ReaderOutput.Failure.Companion.serializer();
   }
}
