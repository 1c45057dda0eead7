/*
 * Produces a sealed-class serializer for UsbCardreaderIdentifier through the function object's
 * invoke.
 */
package com.squareup.cardreaders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The object is private, so only code in this file can call it.
 */
@OptIn(InternalSerializationApi::class)
private object UsbCardreaderIdentifierSerializers :
    () -> KSerializer<UsbCardreaderIdentifier> {
  override fun invoke(): KSerializer<UsbCardreaderIdentifier> {
    // No subclasses are registered, which leaves both index-paired arrays empty.
    return SealedClassSerializer(
      serialName = "com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier",
      baseClass = UsbCardreaderIdentifier::class,
      subclasses = arrayOf(
      ),
      subclassSerializers = arrayOf(
      )
    )
  }
}
