/*
 * Builds one kotlinx serializer for the sealed EcrFeatureOutput hierarchy, letting callers encode
 * and decode any of its ten subtypes through it. serializer() lines up the subtype classes with
 * their serializers and hands both arrays to SealedClassSerializer. The static instance field
 * holds the shared provider.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class EcrFeatureOutputSerializerProvider {

	public static final EcrFeatureOutputSerializerProvider instance;

	@NotNull
	public final KSerializer<EcrFeatureOutput> serializer() {
		KClass baseClass = Reflection.getOrCreateKotlinClass(EcrFeatureOutput.class);
		// subclasses[i] must match serializers[i] on the next line. The two PlayTone cases appear
		// as separate leaf subtypes.
		KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(EcrFeatureOutput.Cancel.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.CollectPinUponArqc.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.DeactivateCard.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.DetectCard.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.EncryptedEcrPanEntry.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.EncryptedEcrPinEntry.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.PlayTone.PlayFailureTone.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.PlayTone.PlaySuccessTone.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.RemoveCard.class), Reflection.getOrCreateKotlinClass(EcrFeatureOutput.SendCommandApdu.class)};
		// Seven singleton subtypes use an ObjectSerializer around their INSTANCE.
		// EncryptedEcrPanEntry, EncryptedEcrPinEntry and SendCommandApdu use their own
		// Companion.serializer() instead. The strings are serial names, so renaming one changes
		// what is written and what can be read back.
		KSerializer[] serializers = new KSerializer[]{new ObjectSerializer("com.squareup.cardreader.EcrFeatureOutput.Cancel", EcrFeatureOutput.Cancel.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.EcrFeatureOutput.CollectPinUponArqc", EcrFeatureOutput.CollectPinUponArqc.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.EcrFeatureOutput.DeactivateCard", EcrFeatureOutput.DeactivateCard.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.EcrFeatureOutput.DetectCard", EcrFeatureOutput.DetectCard.INSTANCE, new Annotation[0]), EcrFeatureOutput.EncryptedEcrPanEntry.Companion.serializer(), EcrFeatureOutput.EncryptedEcrPinEntry.Companion.serializer(), new ObjectSerializer("com.squareup.cardreader.EcrFeatureOutput.PlayTone.PlayFailureTone", EcrFeatureOutput.PlayTone.PlayFailureTone.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.EcrFeatureOutput.PlayTone.PlaySuccessTone", EcrFeatureOutput.PlayTone.PlaySuccessTone.INSTANCE, new Annotation[0]), new ObjectSerializer("com.squareup.cardreader.EcrFeatureOutput.RemoveCard", EcrFeatureOutput.RemoveCard.INSTANCE, new Annotation[0]), EcrFeatureOutput.SendCommandApdu.Companion.serializer()};
		// A new SealedClassSerializer and new ObjectSerializers are created on every call.
		return new SealedClassSerializer("com.squareup.cardreader.EcrFeatureOutput", baseClass, subclasses, serializers, new Annotation[0]);
	}

	static {
		// Runs once when the class is initialized and gives the instance field its value.
		EcrFeatureOutputSerializerProvider provider = new EcrFeatureOutputSerializerProvider();
		instance = provider;
	}
}
