/*
 * Builds a kotlinx.serialization SealedClassSerializer for EmvPaymentFeatureOutput over its twelve
 * listed subclasses, each paired with that subclass's companion serializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

/** Builds the polymorphic serializer for the sealed EMV payment feature outputs. */
public final class EmvPaymentFeatureOutputSerializer {
  /**
   * This is a stateless shared instance. Callers can use it from anywhere, and each serializer()
   * call builds a fresh sealed serializer.
   */
  public static final EmvPaymentFeatureOutputSerializer INSTANCE =
      new EmvPaymentFeatureOutputSerializer();

  /**
   * Polymorphic encoding and decoding through this serializer cover only the subclasses listed
   * below. A subtype absent from the class array cannot be written or read through it. To add one,
   * insert its KClass and its serializer at the same index in both arrays, because the sealed
   * serializer pairs the two arrays position by position, and a mismatch would bind a class to the
   * wrong serializer.
   */
  @NotNull
  public final KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput> serializer() {
    // The base class the sealed serializer is declared for. Every listed subclass must extend it.
    KClass lcr_data_models_release =
        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.class);
    // This empty annotation array is the last argument, the class-level annotations, so the base
    // type carries no extra serial annotations.
    Annotation[] annotationArray = new Annotation[0];

    // The string is the sealed descriptor's serial name, which is kept fixed independently of the
    // Java class name. The twelve classes are in alphabetical order by simple name, and the
    // serializer list mirrors that order exactly.
    return new SealedClassSerializer(
        "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput",
        lcr_data_models_release,
        new KClass[] {
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest.class),
          Reflection.getOrCreateKotlinClass(
              PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse.class)
        },
        new KSerializer[] {
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest.Companion.serializer(),
          PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse.Companion.serializer()
        },
        annotationArray);
  }
}
