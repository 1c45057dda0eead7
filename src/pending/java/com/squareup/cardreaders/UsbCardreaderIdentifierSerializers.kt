package com.squareup.cardreaders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

private object UsbCardreaderIdentifierSerializers :
    () -> KSerializer<CardreaderIdentifier.UsbCardreaderIdentifier> {
  override fun invoke(): KSerializer<CardreaderIdentifier.UsbCardreaderIdentifier> {
    // Both arrays are empty, so no subtype of UsbCardreaderIdentifier is registered in this
    // serializer.
    return SealedClassSerializer(
      serialName = "com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier",
      baseClass = CardreaderIdentifier.UsbCardreaderIdentifier::class,
      subclasses = arrayOf(
      ),
      subclassSerializers = arrayOf(
      )
    )
  }
}
