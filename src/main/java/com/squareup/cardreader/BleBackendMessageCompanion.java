/*
 * Builds a polymorphic kotlinx.serialization serializer for the sealed BleBackendMessage type by
 * pairing each of its four subclasses with that subclass's own generated serializer. Callers reach
 * it through the shared INSTANCE, and each serializer() call builds a new SealedClassSerializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class BleBackendMessageCompanion {
	public static final BleBackendMessageCompanion INSTANCE = new BleBackendMessageCompanion();
	
	@NotNull
	public final KSerializer<BleBackendMessage> serializer() {
		KClass baseClass = Reflection.getOrCreateKotlinClass(BleBackendMessage.class);
		KClass[] subclasses = new KClass[]{
			Reflection.getOrCreateKotlinClass(BleBackendMessage.InitializeBleBackend.class),
			Reflection.getOrCreateKotlinClass(BleBackendMessage.OnAckVectorReceived.class),
			Reflection.getOrCreateKotlinClass(BleBackendMessage.OnDataReceived.class),
			Reflection.getOrCreateKotlinClass(BleBackendMessage.OnMtuReceived.class)
		};
		// Paired with subclasses by position, so entry i must serialize subclass i; a new subclass
		// needs an entry in the same slot of both arrays.
		KSerializer[] serializers = new KSerializer[]{
			BleBackendMessage.InitializeBleBackend.Companion.serializer(),
			BleBackendMessage.OnAckVectorReceived.Companion.serializer(),
			BleBackendMessage.OnDataReceived.Companion.serializer(),
			BleBackendMessage.OnMtuReceived.Companion.serializer()
		};
		Annotation[] annotations = new Annotation[0];
		// The first argument becomes the descriptor's serial name, and the empty array adds no
		// class annotations.
		return new SealedClassSerializer<>("com.squareup.cardreader.BleBackendMessage", baseClass, subclasses, serializers, annotations);
	}
}
