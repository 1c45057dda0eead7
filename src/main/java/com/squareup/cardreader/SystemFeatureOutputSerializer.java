/*
 * Assembles a polymorphic kotlinx serializer for the sealed SystemFeatureOutput family, which
 * covers firmware, serial number, capability, feature-flag, error and notification outputs. The
 * subclass classes and their serializers are gathered into two parallel arrays and passed to
 * SealedClassSerializer. FeatureFlagsSuccess and SystemFeatureSuccess are singleton objects, so
 * ObjectSerializer instances made on the spot serve them. Each call to serializer() builds
 * everything anew.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess;
import com.squareup.cardreader.SystemFeatureOutput.SystemFeatureSuccess;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SystemFeatureOutputSerializer {
    /**
     * The class holds no state, so a single shared instance is enough.
     */
    public static final SystemFeatureOutputSerializer instance = new SystemFeatureOutputSerializer();

    @NotNull
    public final KSerializer<SystemFeatureOutput> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SystemFeatureOutput.class);
        // There are thirteen subclasses, and their order must match the serializers array
        // one-to-one because the two arrays are paired by index.
        KClass[] kcs = {
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ChargeCycleCountReceived.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.FeatureFlagRequestReceived.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.FeatureFlagsFailed.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.FeatureFlagsSuccess.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.FirmwareVersionReceived.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.GetFeatureFlagResult.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.HardwareSerialNumberReceived.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderCapabilitiesReceived.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderErrorReceived.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderHostIdReceived.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderNotification.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureOutput.SystemFeatureSuccess.class)
        };
        // This is a singleton with no fields; it is encoded as an empty structure and decoded back
        // to this INSTANCE.
        FeatureFlagsSuccess featureFlagsSuccess = SystemFeatureOutput.FeatureFlagsSuccess.INSTANCE;
        Annotation[] featureFlagsAnnotations = new Annotation[0];
        // The serial name given here tags this object in encoded data.
        ObjectSerializer featureFlagsSuccessSerializer = new ObjectSerializer("com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess", featureFlagsSuccess, featureFlagsAnnotations);
        // SystemFeatureSuccess is handled the same way and sits last in both arrays.
        SystemFeatureSuccess systemFeatureSuccess = SystemFeatureOutput.SystemFeatureSuccess.INSTANCE;
        Annotation[] systemAnnotations = new Annotation[0];
        ObjectSerializer systemFeatureSuccessSerializer = new ObjectSerializer("com.squareup.cardreader.SystemFeatureOutput.SystemFeatureSuccess", systemFeatureSuccess, systemAnnotations);
        // Index 3 holds featureFlagsSuccessSerializer and index 12 holds
        // systemFeatureSuccessSerializer, lining up with FeatureFlagsSuccess and
        // SystemFeatureSuccess in kcs; the other eleven come from each class's companion.
        KSerializer[] serializers = {SystemFeatureOutput.ChargeCycleCountReceived.Companion.serializer(), SystemFeatureOutput.FeatureFlagRequestReceived.Companion.serializer(), SystemFeatureOutput.FeatureFlagsFailed.Companion.serializer(), featureFlagsSuccessSerializer, SystemFeatureOutput.FirmwareVersionReceived.Companion.serializer(), SystemFeatureOutput.GetFeatureFlagResult.Companion.serializer(), SystemFeatureOutput.HardwareSerialNumberReceived.Companion.serializer(), SystemFeatureOutput.ReaderCapabilitiesReceived.Companion.serializer(), SystemFeatureOutput.ReaderErrorReceived.Companion.serializer(), SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived.Companion.serializer(), SystemFeatureOutput.ReaderHostIdReceived.Companion.serializer(), SystemFeatureOutput.ReaderNotification.Companion.serializer(), systemFeatureSuccessSerializer};
        Annotation[] sealedAnnotations = new Annotation[0];
        // SealedClassSerializer rejects arrays of unequal length; otherwise it picks the subclass
        // serializer by runtime class when encoding and by serial name when decoding.
        return new SealedClassSerializer("com.squareup.cardreader.SystemFeatureOutput", orCreateKotlinClass, kcs, serializers, sealedAnnotations);
    }
}
