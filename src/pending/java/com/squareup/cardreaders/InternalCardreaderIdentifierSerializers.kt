package com.squareup.cardreaders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

private object InternalCardreaderIdentifierSerializers :
    () -> KSerializer<CardreaderIdentifier.InternalCardreaderIdentifier> {
  override fun invoke(): KSerializer<CardreaderIdentifier.InternalCardreaderIdentifier> {
    // Both arrays are empty, so no subtype of InternalCardreaderIdentifier is registered in this
    // serializer.
    return SealedClassSerializer(
      serialName = "com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier",
      baseClass = CardreaderIdentifier.InternalCardreaderIdentifier::class,
      subclasses = arrayOf(
      ),
      subclassSerializers = arrayOf(
      )
    )
  }
}
