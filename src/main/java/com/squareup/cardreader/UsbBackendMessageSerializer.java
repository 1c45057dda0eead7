/*
 * Provides the polymorphic kotlinx serializer for the two-member sealed UsbBackendMessage type,
 * pairing each subclass with its serializer inside a SealedClassSerializer. InitializeUsbBackend
 * is a singleton object, so it uses an ObjectSerializer built on each call, while
 * OnHidReportReceived uses its companion serializer.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import com.squareup.cardreader.UsbBackendMessage.InitializeUsbBackend;

import kotlinx.serialization.internal.ObjectSerializer;

public final class UsbBackendMessageSerializer {
    public static final UsbBackendMessageSerializer instance = new UsbBackendMessageSerializer();

    @NotNull
    public final KSerializer<UsbBackendMessage> serializer() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(UsbBackendMessage.class);
        // Index 0 is InitializeUsbBackend and index 1 is OnHidReportReceived; the serializers
        // array must keep the same order.
        KClass[] kcs = {
                Reflection.getOrCreateKotlinClass(UsbBackendMessage.InitializeUsbBackend.class),
                Reflection.getOrCreateKotlinClass(UsbBackendMessage.OnHidReportReceived.class)
        };
        InitializeUsbBackend initializeUsbBackend = UsbBackendMessage.InitializeUsbBackend.INSTANCE;
        Annotation[] initializeAnnotations = new Annotation[0];
        // Encodes as an empty structure and decodes to the shared INSTANCE.
        ObjectSerializer initializeUsbBackendSerializer = new ObjectSerializer("com.squareup.cardreader.UsbBackendMessage.InitializeUsbBackend", initializeUsbBackend, initializeAnnotations);
        KSerializer[] serializers = {initializeUsbBackendSerializer, UsbBackendMessage.OnHidReportReceived.Companion.serializer()};
        Annotation[] sealedAnnotations = new Annotation[0];
        return new SealedClassSerializer("com.squareup.cardreader.UsbBackendMessage", orCreateKotlinClass, kcs, serializers, sealedAnnotations);
    }
}
