/*
 * Base type for secure-touch application events. It holds a companion instance and a serializer
 * for the event family that is built lazily.
 */
package com.squareup.securetouch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.SecureTouchSerializerProvider;

public abstract class SecureTouchApplicationEvent {
    @NotNull
    public static final SecureTouchSerializerProvider INSTANCE = new SecureTouchSerializerProvider();
    /**
     * Built on first access. PUBLICATION mode allows racing initializations and keeps the first
     * result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SecureTouchApplicationEventSerializers.INSTANCE);
}
