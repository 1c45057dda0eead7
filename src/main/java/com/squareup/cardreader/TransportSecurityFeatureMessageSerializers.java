/*
 * Builds a polymorphic serializer for the sealed TransportSecurityFeatureMessage type, whose two
 * known cases are singleton objects. Each subclass gets an ObjectSerializer bound to its single
 * INSTANCE, and the sealed serializer chooses among them by serial name. A fresh serializer is
 * assembled on every call to serializer().
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

public final class TransportSecurityFeatureMessageSerializers {
    public static final TransportSecurityFeatureMessageSerializers INSTANCE = new TransportSecurityFeatureMessageSerializers();

    @NotNull
    public final KSerializer<TransportSecurityFeatureMessage> serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(TransportSecurityFeatureMessage.class);
        // This array and the serializers array below are paired by position, so EstablishSession
        // must stay first and InitializeTransportSecurityFeature second in both.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(TransportSecurityFeatureMessage.EstablishSession.class),
                Reflection.getOrCreateKotlinClass(TransportSecurityFeatureMessage.InitializeTransportSecurityFeature.class)};
        TransportSecurityFeatureMessage.EstablishSession session = TransportSecurityFeatureMessage.EstablishSession.INSTANCE;
        Annotation[] sessionAnnotations = new Annotation[0];
        // Decoding this name yields the existing EstablishSession.INSTANCE rather than a new
        // object, and the empty annotation array means no class annotations are reported.
        ObjectSerializer sessionSerializer = new ObjectSerializer("com.squareup.cardreader.TransportSecurityFeatureMessage.EstablishSession", session,
                sessionAnnotations);
        TransportSecurityFeatureMessage.InitializeTransportSecurityFeature feature = TransportSecurityFeatureMessage.InitializeTransportSecurityFeature.INSTANCE;
        Annotation[] featureAnnotations = new Annotation[0];
        KSerializer[] serializers = {sessionSerializer,
                new ObjectSerializer("com.squareup.cardreader.TransportSecurityFeatureMessage.InitializeTransportSecurityFeature",
                feature, featureAnnotations)};
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer<>("com.squareup.cardreader.TransportSecurityFeatureMessage",
                baseClass, subclasses, serializers, classAnnotations);
    }
}
