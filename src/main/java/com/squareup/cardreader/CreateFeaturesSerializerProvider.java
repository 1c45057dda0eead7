/*
 * Builds one kotlinx serializer for the sealed Lifecycle.CreateFeatures hierarchy, so that any of
 * its subtypes is encoded and decoded under a serial name. serializer() collects the Kotlin
 * classes of the subtypes and a parallel array of per-subtype serializers, then wraps both in a
 * SealedClassSerializer. The static initializer creates the shared provider held in the instance
 * field.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class CreateFeaturesSerializerProvider {

	/**
	 * Set once by the static initializer below.
	 */
	public static final CreateFeaturesSerializerProvider instance;

	@NotNull
	public final KSerializer<Lifecycle.CreateFeatures> serializer() {
		// Each call constructs a new SealedClassSerializer and new ObjectSerializers instead of
		// reusing earlier ones.
		KClass baseClass = Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.class);
		// SealedClassSerializer pairs subclasses[i] with serializers[i], so a subtype that is
		// added or moved must sit at the same position in both arrays; each array holds nine
		// entries.
		KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateAudioFeatures.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateBleFeatures.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateEcrFeatures.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.Bran.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.Default.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateRemoteFeatures.class), Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateUsbFeatures.class)};
		// Eight entries wrap a singleton INSTANCE in an ObjectSerializer, so decoding returns that
		// same object. CreateRemoteFeatures is the one entry taken from its own
		// Companion.serializer(). Each string is the serial name that is written out and matched
		// on read.
		KSerializer[] serializers = new KSerializer[]{new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateAudioFeatures", Lifecycle.CreateFeatures.CreateAudioFeatures.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateBleFeatures", Lifecycle.CreateFeatures.CreateBleFeatures.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateEcrFeatures", Lifecycle.CreateFeatures.CreateEcrFeatures.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.Bran", Lifecycle.CreateFeatures.CreateInternalFeatures.Bran.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.Default", Lifecycle.CreateFeatures.CreateInternalFeatures.Default.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch", Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession", Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession.INSTANCE, new Annotation[0]), Lifecycle.CreateFeatures.CreateRemoteFeatures.Companion.serializer(), new ObjectSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateUsbFeatures", Lifecycle.CreateFeatures.CreateUsbFeatures.INSTANCE, new Annotation[0])};
		// The first argument is the serial name for the hierarchy as a whole, and no annotations
		// are attached.
		return new SealedClassSerializer("com.squareup.cardreader.Lifecycle.CreateFeatures", baseClass, subclasses, serializers, new Annotation[0]);
	}

	static {
		CreateFeaturesSerializerProvider provider = new CreateFeaturesSerializerProvider();
		instance = provider;
	}
}
