/*
 * Provides a sealed-class serializer for TcpCardreaderIdentifier, built anew on each invoke call.
 */
package com.squareup.cardreaders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
private object TcpCardreaderIdentifierSerializers :
    () -> KSerializer<TcpCardreaderIdentifier> {
  override fun invoke(): KSerializer<TcpCardreaderIdentifier> {
    // Subclasses and subclassSerializers pair by position, so they must grow together; both are
    // empty here.
    return SealedClassSerializer(
      serialName = "com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier",
      baseClass = TcpCardreaderIdentifier::class,
      subclasses = arrayOf(
      ),
      subclassSerializers = arrayOf(
      )
    )
  }
}
