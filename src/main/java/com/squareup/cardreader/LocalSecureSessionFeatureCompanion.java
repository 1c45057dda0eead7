/*
 * Builds the polymorphic serializer for the sealed LocalSecureSessionFeature type, whose two
 * subclasses are both singleton objects. An object has no fields to write, so each subclass gets
 * an ObjectSerializer that hands back the existing INSTANCE on decode instead of building a new
 * value. The subclass and serializer arrays then go together into a SealedClassSerializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class LocalSecureSessionFeatureCompanion {
	public static final LocalSecureSessionFeatureCompanion INSTANCE = new LocalSecureSessionFeatureCompanion();
	
	@NotNull
	public final KSerializer<LocalSecureSessionFeature> serializer() {
		KClass baseClass = Reflection.getOrCreateKotlinClass(LocalSecureSessionFeature.class);
		KClass[] subclasses = new KClass[]{
			Reflection.getOrCreateKotlinClass(LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus.class),
			Reflection.getOrCreateKotlinClass(LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature.class)
		};
		Annotation[] sealedInfo = new Annotation[0];
		// Each ObjectSerializer takes the full serial name, the singleton returned on decode, and
		// an empty class-annotation array.
		ObjectSerializer objSerializer1 = new ObjectSerializer("com.squareup.cardreader.LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus", LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus.INSTANCE, sealedInfo);
		Annotation[] sealedInfo2 = new Annotation[0];
		ObjectSerializer objSerializer2 = new ObjectSerializer("com.squareup.cardreader.LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature", LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature.INSTANCE, sealedInfo2);
		// Order must follow subclasses: slot 0 is CheckLocalSecureSessionRevokedStatus and slot 1
		// is InitializeSecureSessionRevocationFeature, because the two arrays are matched by
		// index.
		KSerializer[] serializers = new KSerializer[]{objSerializer1, objSerializer2};
		Annotation[] annotations = new Annotation[0];
		return new SealedClassSerializer<>("com.squareup.cardreader.LocalSecureSessionFeature", baseClass, subclasses, serializers, annotations);
	}
}
