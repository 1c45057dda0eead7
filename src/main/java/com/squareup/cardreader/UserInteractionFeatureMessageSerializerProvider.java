/*
 * Builds a SealedClassSerializer for UserInteractionFeatureMessage, whose two subclasses, Identify
 * and InitializeUserInteractionFeature, are both singletons. Each is wrapped in an
 * ObjectSerializer over its INSTANCE. Encoding writes only the subclass's serial name, and
 * decoding hands back that same instance. The two arrays passed to the sealed serializer are
 * matched by position, and a fresh serializer is built per call.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Provides the sealed-class serializer for {@link UserInteractionFeatureMessage}.
 */
public final class UserInteractionFeatureMessageSerializerProvider {
    public static final UserInteractionFeatureMessageSerializerProvider INSTANCE = new UserInteractionFeatureMessageSerializerProvider();

    @NotNull
    public final KSerializer<UserInteractionFeatureMessage> serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(UserInteractionFeatureMessage.class);
        // Identify is first here and its serializer is first below; reordering one array without
        // the other would pair a class with the wrong serializer.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(UserInteractionFeatureMessage.Identify.class),
                Reflection.getOrCreateKotlinClass(UserInteractionFeatureMessage.InitializeUserInteractionFeature.class)};
        UserInteractionFeatureMessage.Identify identify = UserInteractionFeatureMessage.Identify.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // The string becomes the type name written for Identify, so stored or sent data depends on
        // it staying unchanged.
        ObjectSerializer identifySerializer = new ObjectSerializer("com.squareup.cardreader.UserInteractionFeatureMessage.Identify", identify, annotations);
        UserInteractionFeatureMessage.InitializeUserInteractionFeature feature = UserInteractionFeatureMessage.InitializeUserInteractionFeature.INSTANCE;
        Annotation[] featureAnnotations = new Annotation[0];
        KSerializer[] serializers = {identifySerializer,
                new ObjectSerializer("com.squareup.cardreader.UserInteractionFeatureMessage.InitializeUserInteractionFeature",
                feature, featureAnnotations)};
        // Empty arrays: no serial annotations are attached to the base type or to either
        // singleton.
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer<>("com.squareup.cardreader.UserInteractionFeatureMessage", baseClass,
                subclasses, serializers, classAnnotations);
    }
}
