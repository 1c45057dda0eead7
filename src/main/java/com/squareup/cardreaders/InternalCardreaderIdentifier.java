/*
 * Declares the abstract identifier kind for internal card readers, which reports the fixed label
 * INTERNAL for both display and type name. Its serializer is created lazily through a shared
 * static holder.
 */
package com.squareup.cardreaders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.ReaderSerializerProvider2;

public abstract class InternalCardreaderIdentifier extends CardreaderIdentifier {
    @NotNull
    public static final ReaderSerializerProvider2 Companion = new ReaderSerializerProvider2();
    public static final Lazy lazyIdentifier;

    static {
        Lazy cached;
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only the
        // first value published is kept and returned.
        cached = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                InternalCardreaderIdentifierSerializers.INSTANCE);
        lazyIdentifier = cached;
    }

    @Override
    public final String getDisplayName() {
        return "INTERNAL";
    }

    @Override
    public final String getTypeName() {
        return "INTERNAL";
    }
}
