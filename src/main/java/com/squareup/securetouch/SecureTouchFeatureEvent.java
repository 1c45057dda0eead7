/*
 * Base type for secure-touch feature events. It holds a companion instance and a serializer for
 * the event family that is built lazily.
 */
package com.squareup.securetouch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.SecureTouchFeatureEventCompanion;

public abstract class SecureTouchFeatureEvent {
    @NotNull
    public static final SecureTouchFeatureEventCompanion INSTANCE = new SecureTouchFeatureEventCompanion();
    /**
     * Built on first access. If threads race, the first stored serializer is the one every caller
     * sees.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SecureTouchFeatureEventSerializers.INSTANCE);
}
