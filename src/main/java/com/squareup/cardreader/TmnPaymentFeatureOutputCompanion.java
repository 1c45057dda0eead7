/*
 * Builds a polymorphic serializer for the sealed TmnPaymentFeatureOutput hierarchy, whose six
 * concrete outputs sit under audio, transaction and UI groups. serializer() pairs the KClass of
 * each concrete output with that output's companion serializer. It hands both arrays to a
 * SealedClassSerializer, which picks the subtype by serial name. Each call constructs a new
 * serializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class TmnPaymentFeatureOutputCompanion {

  /**
   * Shared instance; the class has no fields besides this one.
   */
  public static final TmnPaymentFeatureOutputCompanion instance = new TmnPaymentFeatureOutputCompanion();

  @NotNull
  public final KSerializer<TmnPaymentFeatureOutput> serializer() {
    KClass baseClass = Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.class);
    // Entry i must name the same class whose serializer sits at index i in the serializers array;
    // the two are paired by position, so both lists have to change together.
    KClass[] subclasses = new KClass[]{
        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest.class),
        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest.class),
        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn.class),
        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.class),
        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify.class),
        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest.class)
    };
    KSerializer[] serializers = new KSerializer[]{
        TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest.Companion.serializer(),
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest.Companion.serializer(),
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn.Companion.serializer(),
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.Companion.serializer(),
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify.Companion.serializer(),
        TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest.Companion.serializer()
    };
    // The base type's full name becomes the serial name of the polymorphic serializer's
    // descriptor.
    return new SealedClassSerializer<>(
        "com.squareup.cardreader.TmnPaymentFeatureOutput",
        baseClass, subclasses,
        serializers,
        new Annotation[0]);
  }
}
