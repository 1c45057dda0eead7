/*
 * Supplies a sealed-class serializer for InternalCardreaderIdentifier under its own serial name.
 */
package com.squareup.cardreaders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
private object InternalCardreaderIdentifierSerializers :
    () -> KSerializer<InternalCardreaderIdentifier> {
  override fun invoke(): KSerializer<InternalCardreaderIdentifier> {
    // Both arrays are empty, so no concrete subclass is registered; any class added later needs
    // its serializer at the same index.
    return SealedClassSerializer(
      serialName = "com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier",
      baseClass = InternalCardreaderIdentifier::class,
      subclasses = arrayOf(
      ),
      subclassSerializers = arrayOf(
      )
    )
  }
}
