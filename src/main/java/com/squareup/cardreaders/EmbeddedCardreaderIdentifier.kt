/*
 * Identifies the embedded card reader: any two instances of exactly this class are equal whatever
 * their names, and the hash is a constant to match, while getId still returns the name.
 */
package com.squareup.cardreaders

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal class EmbeddedCardreaderIdentifier(val name: String) : CardreaderIdentifier() {

  override fun getTypeName(): String = "ECR"

  override fun equals(other: Any?): Boolean = other?.javaClass == EmbeddedCardreaderIdentifier::class.java

  override fun hashCode(): Int = EmbeddedCardreaderIdentifier::class.java.name.hashCode()

  override fun getId(): String = name

  override fun getDisplayName(): String = "ECR"

  override fun toString(): String = "EmbeddedCardreaderIdentifier(name=$name)"
}
