package com.squareup.cardreaders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

private object TcpCardreaderIdentifierSerializers :
    () -> KSerializer<CardreaderIdentifier.TcpCardreaderIdentifier> {
  override fun invoke(): KSerializer<CardreaderIdentifier.TcpCardreaderIdentifier> {
    // Both arrays are empty, so no subtype of TcpCardreaderIdentifier is registered in this
    // serializer.
    return SealedClassSerializer(
      serialName = "com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier",
      baseClass = CardreaderIdentifier.TcpCardreaderIdentifier::class,
      subclasses = arrayOf(
      ),
      subclassSerializers = arrayOf(
      )
    )
  }
}
