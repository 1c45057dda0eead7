/*
 * Builds a polymorphic serializer for the sealed SecureSessionFeatureMessage hierarchy.
 * serializer() gathers the KClass of each of its eleven concrete subtypes and a matching
 * serializer for each. Six of these are object serializers made here for field-less singletons,
 * and five come from the subtypes' companions. Both arrays are wrapped in a SealedClassSerializer,
 * which tells subtypes apart by serial name. Every call builds these objects anew; nothing is
 * cached in fields.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SecureSessionFeatureMessageCompanion {

  /**
   * Shared instance; the class keeps no state, so one object can serve every caller.
   */
  public static final SecureSessionFeatureMessageCompanion instance = new SecureSessionFeatureMessageCompanion();

  @NotNull
  public final KSerializer<SecureSessionFeatureMessage> serializer() {
    // KClass of the sealed base type, passed to SealedClassSerializer together with the subtype
    // list.
    KClass baseClass = Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.class);
    // Index i here must describe the same subtype as index i in the serializers array below,
    // because SealedClassSerializer pairs the two arrays by position; adding a subtype means
    // adding it to both arrays at the same index.
    KClass[] subclasses = new KClass[]{
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.EnterPinAccessibilityMode.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.InitializeSecureSessionFeature.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.NotifySecureSessionServerError.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.OnPinBypass.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.OnPinDigitEntered.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.PinPadReset.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.ProcessServerMessage.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.RetrySecureSession.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.class),
        Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.SubmitPinBlock.class)
    };
    // These subtypes are singletons with no fields. ObjectSerializer writes only the
    // serial name and always decodes to the same INSTANCE.
    ObjectSerializer enterPinAccessibilityModeSerializer = new ObjectSerializer(
        "com.squareup.cardreader.SecureSessionFeatureMessage.EnterPinAccessibilityMode",
        SecureSessionFeatureMessage.EnterPinAccessibilityMode.INSTANCE,
        new Annotation[0]);
    // Each ObjectSerializer's serial name is the full dotted name of its subtype; the sealed
    // serializer matches on that name when decoding, so it has to stay equal to the name the
    // subtype is written under.
    ObjectSerializer notifySecureSessionServerErrorSerializer = new ObjectSerializer(
        "com.squareup.cardreader.SecureSessionFeatureMessage.NotifySecureSessionServerError",
        SecureSessionFeatureMessage.NotifySecureSessionServerError.INSTANCE,
        new Annotation[0]);
    ObjectSerializer onPinBypassSerializer = new ObjectSerializer(
        "com.squareup.cardreader.SecureSessionFeatureMessage.OnPinBypass",
        SecureSessionFeatureMessage.OnPinBypass.INSTANCE,
        new Annotation[0]);
    ObjectSerializer pinPadResetSerializer = new ObjectSerializer(
        "com.squareup.cardreader.SecureSessionFeatureMessage.PinPadReset",
        SecureSessionFeatureMessage.PinPadReset.INSTANCE,
        new Annotation[0]);
    ObjectSerializer retrySecureSessionSerializer = new ObjectSerializer(
        "com.squareup.cardreader.SecureSessionFeatureMessage.RetrySecureSession",
        SecureSessionFeatureMessage.RetrySecureSession.INSTANCE,
        new Annotation[0]);
    ObjectSerializer submitPinBlockSerializer = new ObjectSerializer(
        "com.squareup.cardreader.SecureSessionFeatureMessage.SubmitPinBlock",
        SecureSessionFeatureMessage.SubmitPinBlock.INSTANCE,
        new Annotation[0]);
    // Position-matched with subclasses: slot 0 is EnterPinAccessibilityMode, slot 1
    // InitializeSecureSessionFeature, and so on through slot 10 SubmitPinBlock. Subtypes that
    // carry data use their companion serializers, while the singletons use the ObjectSerializer
    // instances built above.
    KSerializer[] serializers = new KSerializer[]{
        enterPinAccessibilityModeSerializer,
        SecureSessionFeatureMessage.InitializeSecureSessionFeature.Companion.serializer(),
        notifySecureSessionServerErrorSerializer,
        onPinBypassSerializer,
        SecureSessionFeatureMessage.OnPinDigitEntered.Companion.serializer(),
        pinPadResetSerializer,
        SecureSessionFeatureMessage.ProcessServerMessage.Companion.serializer(),
        retrySecureSessionSerializer,
        SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession.Companion.serializer(),
        SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.Companion.serializer(),
        submitPinBlockSerializer
    };
    // The sealed serializer is named after the base type's full name, and the empty annotation
    // array attaches no class-level serial annotations.
    return new SealedClassSerializer<>(
        "com.squareup.cardreader.SecureSessionFeatureMessage",
        baseClass, subclasses,
        serializers,
        new Annotation[0]);
  }
}
