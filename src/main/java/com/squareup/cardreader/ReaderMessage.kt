/*
 * Sealed message hierarchy for both kotlinx and Java serialization, split into reader inputs and
 * outputs.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public sealed interface ReaderMessage : java.io.Serializable {
  @Serializable
  public sealed interface ReaderOutput : ReaderMessage {

    /**
     * Failure and Success each carry the ReaderInput they report on.
     */
    @Serializable
    public data class Failure(
      public val message: ReaderInput
    ) : ReaderOutput

    @Serializable
    public data class Success(
      public val message: ReaderInput
    ) : ReaderOutput
  }

  @Serializable
  public sealed interface ReaderInput : ReaderMessage
}
