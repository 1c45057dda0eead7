/*
 * Builds the kotlinx.serialization serializer for the sealed FirmwareUpdateFeatureMessage
 * hierarchy. A value is encoded through the serializer of its concrete subtype under that
 * subtype's serial name, and decoded back the same way. The subtype KClass array and the
 * serializer array are paired by position, so the five subtypes must appear in the same order in
 * both. Each call to serializer() builds a fresh SealedClassSerializer, while the shared INSTANCE
 * is created once during class initialization.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class FirmwareUpdateFeatureMessageSerializers {
    
    @NotNull
    public final KSerializer<FirmwareUpdateFeatureMessage> serializer() {
        KClass baseKSerializer = Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.class);
        // Despite its name, baseClass holds the subtypes' KClasses, and baseKSerializer holds the
        // base type's KClass. Entry i here must name the type handled by entry i of
        // subclassSerializers.
        KClass[] baseClass = new KClass[]{Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature.class), Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.PauseUpdates.class), Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.RequestFwupStatus.class), Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.RequestManifest.class), Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.Update.class)};
        // The four object subtypes decode to their shared INSTANCE through
        // ObjectSerializer.
        KSerializer[] subclassSerializers = new KSerializer[]{new ObjectSerializer("com.squareup.cardreader.FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature", FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature.INSTANCE, new Annotation[0]), 
                                                                    new ObjectSerializer("com.squareup.cardreader.FirmwareUpdateFeatureMessage.PauseUpdates", FirmwareUpdateFeatureMessage.PauseUpdates.INSTANCE, new Annotation[0]), 
                                                                    new ObjectSerializer("com.squareup.cardreader.FirmwareUpdateFeatureMessage.RequestFwupStatus", FirmwareUpdateFeatureMessage.RequestFwupStatus.INSTANCE, 
                                                                      new Annotation[0]), 
                                                                    new ObjectSerializer("com.squareup.cardreader.FirmwareUpdateFeatureMessage.RequestManifest", FirmwareUpdateFeatureMessage.RequestManifest.INSTANCE, 
                                                                      new Annotation[0]), FirmwareUpdateFeatureMessage.Update.Companion.serializer()};
        // The first argument is the serial name of the base type. Update, the only subtype that is
        // not an object, is handled through its companion serializer rather than an
        // ObjectSerializer.
        return new SealedClassSerializer<>("com.squareup.cardreader.FirmwareUpdateFeatureMessage", baseKSerializer, 
                                                          baseClass, subclassSerializers, new Annotation[0]);
    }
    
    public final static FirmwareUpdateFeatureMessageSerializers INSTANCE;
    
    static {
        INSTANCE = new FirmwareUpdateFeatureMessageSerializers();
    }

}
