package com.squareup.cardreaders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The identifiers' sealed serializer (`CardreaderIdentifier.Companion.serializer()`) under a name a
 * serializable property can give, as the Java base has no Kotlin companion for the plugin to find.
 */
internal object CardreaderIdentifierSerializer : KSerializer<CardreaderIdentifier> {
  private val serializer: KSerializer<CardreaderIdentifier>
    get() = CardreaderIdentifier.Companion.serializer()

  override val descriptor: SerialDescriptor get() = serializer.descriptor

  override fun serialize(encoder: Encoder, value: CardreaderIdentifier) = serializer.serialize(encoder, value)

  override fun deserialize(decoder: Decoder): CardreaderIdentifier = serializer.deserialize(decoder)
}
