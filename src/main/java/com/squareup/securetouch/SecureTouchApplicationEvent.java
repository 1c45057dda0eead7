package com.squareup.securetouch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import unnamed.SecureTouchSerializerProvider;

@Serializable
public abstract class SecureTouchApplicationEvent {
    @NotNull
    public static final SecureTouchSerializerProvider INSTANCE = new SecureTouchSerializerProvider();
    /**
     * Created lazily. With PUBLICATION, the initializer can run more than once under a race, but
     * only one value is ever published.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SecureTouchApplicationEvent$Companion$1.INSTANCE);
}
