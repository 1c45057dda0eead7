/*
 * Builds the polymorphic serializer for the sealed SystemFeatureMessage type, which covers eleven
 * subclasses. Four of them are singleton objects, and each gets an ObjectSerializer built here
 * that decodes back to the existing INSTANCE. The other seven carry data and supply their own
 * generated serializer through their companions. The subclass array and the serializer array are
 * handed together to a SealedClassSerializer, which matches them by index.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SystemFeatureMessageCompanion {
	public static final SystemFeatureMessageCompanion INSTANCE = new SystemFeatureMessageCompanion();
	
	@NotNull
	public final KSerializer<SystemFeatureMessage> serializer() {
		KClass baseClass = Reflection.getOrCreateKotlinClass(SystemFeatureMessage.class);
		// Listed alphabetically by simple name; the serializers array below must keep exactly this
		// order, because subclass i is encoded with serializer i.
		KClass[] subclasses = new KClass[]{
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.CrashLcrDevOnly.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.GetReaderFeatureFlag.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.GetReaderFeatureFlagDefaults.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.InitializeSystemFeature.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.OverrideReaderFeatureFlag.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.RequestSystemInfo.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SendCachedFeatureFlagResponse.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SendDisconnectNotification.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SendFeatureFlagResponse.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SetBleHostId.class),
			Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SetFeatureFlags.class)
		};
		// Serializers for the four singleton subclasses: CrashLcrDevOnly,
		// GetReaderFeatureFlagDefaults, InitializeSystemFeature and RequestSystemInfo. Each is
		// given its full serial name, the INSTANCE to return on decode, and an empty
		// class-annotation array.
		Annotation[] crashLcrInfo = new Annotation[0];
		ObjectSerializer crashLcrSerializer = new ObjectSerializer("com.squareup.cardreader.SystemFeatureMessage.CrashLcrDevOnly", SystemFeatureMessage.CrashLcrDevOnly.INSTANCE, crashLcrInfo);
		Annotation[] getReaderFlagInfo = new Annotation[0];
		ObjectSerializer getReaderFlagSerializer = new ObjectSerializer("com.squareup.cardreader.SystemFeatureMessage.GetReaderFeatureFlagDefaults", SystemFeatureMessage.GetReaderFeatureFlagDefaults.INSTANCE, getReaderFlagInfo);
		Annotation[] initSystemFeatureInfo = new Annotation[0];
		ObjectSerializer initSystemFeatureSerializer = new ObjectSerializer("com.squareup.cardreader.SystemFeatureMessage.InitializeSystemFeature", SystemFeatureMessage.InitializeSystemFeature.INSTANCE, initSystemFeatureInfo);
		Annotation[] requestInfo = new Annotation[0];
		ObjectSerializer requestSystemSerializer = new ObjectSerializer("com.squareup.cardreader.SystemFeatureMessage.RequestSystemInfo", SystemFeatureMessage.RequestSystemInfo.INSTANCE, requestInfo);
		// This array is matched index for index with subclasses. For example, slot 1 holds
		// GetReaderFeatureFlag's generated serializer and slot 2 holds the object serializer for
		// GetReaderFeatureFlagDefaults, so these two similarly named entries must not swap places.
		// Inserting a subclass means inserting its serializer at the same position.
		KSerializer[] serializers = new KSerializer[]{
			crashLcrSerializer,
			SystemFeatureMessage.GetReaderFeatureFlag.Companion.serializer(),
			getReaderFlagSerializer,
			initSystemFeatureSerializer,
			SystemFeatureMessage.OverrideReaderFeatureFlag.Companion.serializer(),
			requestSystemSerializer,
			SystemFeatureMessage.SendCachedFeatureFlagResponse.Companion.serializer(),
			SystemFeatureMessage.SendDisconnectNotification.Companion.serializer(),
			SystemFeatureMessage.SendFeatureFlagResponse.Companion.serializer(),
			SystemFeatureMessage.SetBleHostId.Companion.serializer(),
			SystemFeatureMessage.SetFeatureFlags.Companion.serializer()
		};
		Annotation[] annotations = new Annotation[0];
		// The base serial name is passed first, and the empty array adds no annotations of its
		// own.
		return new SealedClassSerializer<>("com.squareup.cardreader.SystemFeatureMessage", baseClass, subclasses, serializers, annotations);
	}
}
