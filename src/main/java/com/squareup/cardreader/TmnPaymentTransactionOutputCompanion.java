/*
 * Builds a polymorphic serializer for the sealed TmnPaymentTransactionOutput type. It pairs each
 * of its four subclasses with that subclass's own Companion serializer, so encoded values carry
 * enough to choose the right concrete class when decoding.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class TmnPaymentTransactionOutputCompanion {
    /**
     * Eagerly created holder, reachable without constructing a new companion.
     */
    public static final TmnPaymentTransactionOutputCompanion INSTANCE = new TmnPaymentTransactionOutputCompanion();

    @NotNull
    public final KSerializer<TmnPaymentFeatureOutput.TmnPaymentTransactionOutput> serializer() {
        // A new SealedClassSerializer is built on every call. The KClass array and the serializer
        // array are matched by position, so OnTmnAuthRequest, OnTmnDataToTmn,
        // OnTmnTransactionComplete and OnTmnWriteNotify must keep the same order in both. Adding a
        // subclass means adding one entry to each array. The string is the serial name of the base
        // type, and the empty Annotation array passes no class annotations.
        return (KSerializer<TmnPaymentFeatureOutput.TmnPaymentTransactionOutput>) new SealedClassSerializer("com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput", Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.class), new KClass[] { Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest.class), Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn.class), Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.class), Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify.class) }, new KSerializer[] { (KSerializer) TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest.Companion.serializer(), TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn.Companion.serializer(), TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.Companion.serializer(), TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify.Companion.serializer() }, new Annotation[0]);
    }
}
