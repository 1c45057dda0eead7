/*
 * Builds a kotlinx SealedClassSerializer for SecureTouchFeatureOutput so that its subtypes can be
 * encoded and decoded polymorphically under their serial names. The serializer() method on the
 * INSTANCE singleton assembles a new serializer on each call. It builds it from two parallel
 * arrays: the subtype classes, and the serializer for each class at the same position.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SecureTouchFeatureOutputSerializer {
    public static final SecureTouchFeatureOutputSerializer INSTANCE = new SecureTouchFeatureOutputSerializer();

    @NotNull
    public final KSerializer<SecureTouchFeatureOutput> serializer() {
        // The seven classes and seven serializers pair up by position, so adding or reordering a
        // subtype means editing both arrays together. The object subtypes HideSecureTouchPinPad,
        // OnSquidTouchDriverDisabled and OnSecureTouchStarted use ObjectSerializer over their
        // INSTANCE singletons, so decoding yields that same instance. The other subtypes use their
        // companion serializers. Each string is the serial name that identifies its subtype in the
        // encoded form.
        return new SealedClassSerializer("com.squareup.cardreader.SecureTouchFeatureOutput", Reflection.getOrCreateKotlinClass(SecureTouchFeatureOutput.class), new KClass[]{Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.HideSecureTouchPinPad.class), Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent.class), Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled.class), Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady.class), Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad.class), Reflection.getOrCreateKotlinClass(SecureTouchFeatureOutput.OnSecureTouchFinished.class), Reflection.getOrCreateKotlinClass(SecureTouchFeatureOutput.OnSecureTouchStarted.class)}, new KSerializer[]{new ObjectSerializer("com.squareup.cardreader.ActualSecureTouchFeatureOutput.HideSecureTouchPinPad", ActualSecureTouchFeatureOutput.HideSecureTouchPinPad.INSTANCE, new Annotation[0]), ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent.Companion.serializer(), new ObjectSerializer("com.squareup.cardreader.ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled", ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled.INSTANCE, new Annotation[0]), ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady.Companion.serializer(), ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad.Companion.serializer(), SecureTouchFeatureOutput.OnSecureTouchFinished.Companion.serializer(), new ObjectSerializer("com.squareup.cardreader.SecureTouchFeatureOutput.OnSecureTouchStarted", SecureTouchFeatureOutput.OnSecureTouchStarted.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
