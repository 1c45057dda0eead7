/*
 * Defines a single shared event in the SecureTouchApplicationEvent family. Its serializer is built
 * on first request and reused after that.
 */
package com.squareup.securetouch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class InitiateSecureTouch extends SecureTouchApplicationEvent {
    @NotNull
    public static final InitiateSecureTouch INSTANCE = new InitiateSecureTouch();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the initializer, but every caller
     * gets the first value stored.
     */
    public static final Lazy serializerLazy2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            InitiateSecureTouchSerializers.INSTANCE);

    @NotNull
    public final KSerializer<InitiateSecureTouch> serializer() {
        // The cast restores the serializer type from the untyped lazy value.
        return (KSerializer) serializerLazy2.getValue();
    }
}
