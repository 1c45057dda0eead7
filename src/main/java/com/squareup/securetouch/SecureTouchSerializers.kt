@file:OptIn(InternalSerializationApi::class)

package com.squareup.securetouch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializers of the secure touch events, which the Java bases build lazily from these
 * (the plugin's `Companion$1` lambdas, in no file; `InitiateSecureTouch`'s is in Java, on kotlinx's internal
 * `ObjectSerializer`), under the serial names the tree gives.
 */
private const val EVENT = "com.squareup.securetouch.SecureTouchApplicationEvent"

internal object SecureTouchApplicationEventSerializers : () -> KSerializer<SecureTouchApplicationEvent> {
  override fun invoke(): KSerializer<SecureTouchApplicationEvent> = SealedClassSerializer(
    EVENT,
    SecureTouchApplicationEvent::class,
    arrayOf(
      InitiateSecureTouch::class,
      SecureTouchAccessibilityKeypadActive::class,
      SecureTouchRegularKeypadActive::class,
    ),
    arrayOf(
      InitiateSecureTouch.INSTANCE.serializer(),
      SecureTouchAccessibilityKeypadActive.serializer(),
      SecureTouchRegularKeypadActive.serializer(),
    ),
  )
}

internal object SecureTouchKeypadActiveSerializers : () -> KSerializer<SecureTouchKeypadActive> {
  override fun invoke(): KSerializer<SecureTouchKeypadActive> = SealedClassSerializer(
    "$EVENT.SecureTouchKeypadActive",
    SecureTouchKeypadActive::class,
    arrayOf(SecureTouchAccessibilityKeypadActive::class, SecureTouchRegularKeypadActive::class),
    arrayOf(SecureTouchAccessibilityKeypadActive.serializer(), SecureTouchRegularKeypadActive.serializer()),
  )
}

/** The feature events and pin entry states: no subtype of either is in the tree. */
internal object SecureTouchFeatureEventSerializers : () -> KSerializer<SecureTouchFeatureEvent> {
  override fun invoke(): KSerializer<SecureTouchFeatureEvent> = SealedClassSerializer(
    "com.squareup.securetouch.SecureTouchFeatureEvent", SecureTouchFeatureEvent::class, emptyArray(), emptyArray(),
  )
}

internal object SecureTouchPinEntryStateSerializers : () -> KSerializer<SecureTouchPinEntryState> {
  override fun invoke(): KSerializer<SecureTouchPinEntryState> = SealedClassSerializer(
    "com.squareup.securetouch.SecureTouchPinEntryState", SecureTouchPinEntryState::class, emptyArray(), emptyArray(),
  )
}

/**
 * A Java base's lazily built serializer under a name a serializable property can give, as the Java
 * bases have no Kotlin companion for the plugin to find.
 */
open class JavaBaseSerializer<T>(private val lazy: Lazy<*>) : KSerializer<T> {
  @Suppress("UNCHECKED_CAST")
  private val serializer: KSerializer<T> get() = lazy.value as KSerializer<T>

  override val descriptor: SerialDescriptor get() = serializer.descriptor

  override fun serialize(encoder: Encoder, value: T) = serializer.serialize(encoder, value)

  override fun deserialize(decoder: Decoder): T = serializer.deserialize(decoder)
}

object SecureTouchApplicationEventSerializer :
  JavaBaseSerializer<SecureTouchApplicationEvent>(SecureTouchApplicationEvent.serializerLazy)

object SecureTouchFeatureEventSerializer :
  JavaBaseSerializer<SecureTouchFeatureEvent>(SecureTouchFeatureEvent.serializerLazy)

object SecureTouchPinEntryStateSerializer :
  JavaBaseSerializer<SecureTouchPinEntryState>(SecureTouchPinEntryState.serializerLazy)
