package com.squareup.securetouch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.SecureTouchEventCompanion;

public abstract class SecureTouchKeypadActive extends SecureTouchApplicationEvent {
    @NotNull
    public static final SecureTouchEventCompanion INSTANCE = new SecureTouchEventCompanion();
    /**
     * Built on first use. Under PUBLICATION, concurrent first reads may build more than one, but
     * all callers get the first stored value.
     */
    public static final Lazy serializerLazy3 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SecureTouchKeypadActiveSerializers.INSTANCE);

    /** The keypad's orientation on screen; no file of the tree names one of its values. */
    public enum Orientation {}
}
