/*
 * Builds a polymorphic serializer for CardreaderIdentifier under one sealed serial name, covering
 * the four listed subclasses and picking each concrete serializer by runtime class.
 */
package com.squareup.cardreaders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
private object CardreaderIdentifierSerializers : () -> KSerializer<CardreaderIdentifier> {
  override fun invoke(): KSerializer<CardreaderIdentifier> {
    // Each invoke builds a new serializer, and the two arrays pair by index, so every class must
    // sit at the same position as its serializer.
    return SealedClassSerializer(
      serialName = "com.squareup.cardreaders.CardreaderIdentifier",
      baseClass = CardreaderIdentifier::class,
      subclasses = arrayOf(
        AudioCardreaderIdentifier::class,
        BleCardreaderIdentifier::class,
        EmbeddedCardreaderIdentifier::class,
        RemoteCardreaderIdentifier::class
      ),
      subclassSerializers = arrayOf(
        AudioCardreaderIdentifier.serializer(),
        BleCardreaderIdentifier.serializer(),
        EmbeddedCardreaderIdentifier.serializer(),
        RemoteCardreaderIdentifier.serializer()
      )
    )
  }
}
