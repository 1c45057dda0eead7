/*
 * Base type for secure-touch PIN entry states, which are Parcelable. It holds a companion instance
 * and a serializer for the state family that is built lazily.
 */
package com.squareup.securetouch;

import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.SecureTouchPinEntryStateCompanion;

public abstract class SecureTouchPinEntryState implements Parcelable {
    @NotNull
    public static final SecureTouchPinEntryStateCompanion INSTANCE = new SecureTouchPinEntryStateCompanion();
    /**
     * Built on first access in PUBLICATION mode, so a racing initialization can run twice, but
     * only the first result is kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SecureTouchPinEntryStateSerializers.INSTANCE);
}
