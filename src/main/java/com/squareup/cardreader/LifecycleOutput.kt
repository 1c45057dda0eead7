/*
 * Defines the outputs a reader lifecycle can report, as a sealed set of singleton cases. It has
 * one success case and a nested sealed Error group with two cases. Every concrete case builds its
 * safeToString text with defaultSafeToString.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import unnamed.SafeToStringable
import unnamed.defaultSafeToString

@Serializable
public sealed interface LifecycleOutput: SafeToStringable, ReaderMessage.ReaderOutput, java.io.Serializable {

  @Serializable
  public object CreatedFeatures: LifecycleOutput, java.io.Serializable {
    override fun safeToString(): String = defaultSafeToString()
  }

  @Serializable
  public sealed interface Error: LifecycleOutput, java.io.Serializable {
    /**
     * This is redeclared without a body, so each Error case must supply its own safeToString.
     */
    override fun safeToString(): String

    @Serializable
    public object DuplicateCardreader: Error, java.io.Serializable {
      override fun safeToString(): String = defaultSafeToString()
    }

    @Serializable
    public object NonExistantCardReader: Error, java.io.Serializable {
      override fun safeToString(): String = defaultSafeToString()
    }

    public companion object
  }

  public companion object
}
