package com.squareup.cardreaders

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal class EmbeddedCardreaderIdentifier(val name: String) : CardreaderIdentifier() {

  override val typeName: String get() = "ECR"

  /**
   * Any two instances are equal whatever their names, subclasses excluded; hashCode is constant to
   * match.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == EmbeddedCardreaderIdentifier::class.java

  override fun hashCode(): Int = EmbeddedCardreaderIdentifier::class.java.name.hashCode()

  override val id: String get() = name

  override val displayName: String get() = "ECR"

  override fun toString(): String = "EmbeddedCardreaderIdentifier(name=$name)"
}
