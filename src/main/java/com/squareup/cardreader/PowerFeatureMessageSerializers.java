/*
 * Assembles the kotlinx.serialization SealedClassSerializer for PowerFeatureMessage, covering
 * seven subtypes. Five are objects, and two are classes, ConfigureReducedChargingMode and
 * SetFwupOffsetTime, that bring their own companion serializers. The subtype KClass array and the
 * serializer array line up index by index, so adding or reordering a subtype means editing both
 * arrays together. serializer() allocates a new serializer on every call, while INSTANCE is set
 * once in the static initializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class PowerFeatureMessageSerializers {

    /**
     * Set in the static block below; callers share it rather than constructing their own.
     */
    public static final PowerFeatureMessageSerializers INSTANCE;

    @NotNull
    public final KSerializer<PowerFeatureMessage> serializer() {
        KClass baseKSerializer = Reflection.getOrCreateKotlinClass(PowerFeatureMessage.class);
        // baseClass lists the subtypes, not the base. The order here, alphabetical by subtype
        // name, is the order subclassSerializers must follow.
        KClass[] baseClass = new KClass[]{
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.ConfigureReducedChargingMode.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.InitializePowerFeature.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.PowerOff.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.Reboot.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.RequestPowerStatus.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.RequestResetSchedule.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.SetFwupOffsetTime.class)};

        // Object subtypes use ObjectSerializer, each carrying the subtype's qualified
        // name, so decoding yields its single INSTANCE.
        KSerializer[] subclassSerializers = new KSerializer[]{
                PowerFeatureMessage.ConfigureReducedChargingMode.Companion.serializer(),
                new ObjectSerializer("com.squareup.cardreader.PowerFeatureMessage.InitializePowerFeature", PowerFeatureMessage.InitializePowerFeature.INSTANCE, new Annotation[0]),
                new ObjectSerializer("com.squareup.cardreader.PowerFeatureMessage.PowerOff", PowerFeatureMessage.PowerOff.INSTANCE, new Annotation[0]),
                new ObjectSerializer("com.squareup.cardreader.PowerFeatureMessage.Reboot", PowerFeatureMessage.Reboot.INSTANCE, new Annotation[0]),
                new ObjectSerializer("com.squareup.cardreader.PowerFeatureMessage.RequestPowerStatus", PowerFeatureMessage.RequestPowerStatus.INSTANCE, new Annotation[0]),
                new ObjectSerializer("com.squareup.cardreader.PowerFeatureMessage.RequestResetSchedule", PowerFeatureMessage.RequestResetSchedule.INSTANCE, new Annotation[0]),
                PowerFeatureMessage.SetFwupOffsetTime.Companion.serializer()
        };
        // The sealed serializer writes the chosen subtype's serial name with the value and reads
        // it back to select the matching serializer from the pairs above. The name passed first
        // names the base type.
        return new SealedClassSerializer<PowerFeatureMessage>("com.squareup.cardreader.PowerFeatureMessage", baseKSerializer, baseClass, subclassSerializers, new Annotation[0]);
    }

    static {
        INSTANCE = new PowerFeatureMessageSerializers();
    }
}
