/*
 * Declares the abstract identifier kind for TCP card readers. Its type name is always TCP, and its
 * display name puts a TCP- prefix on the reader's name. Its serializer is created lazily through a
 * static holder.
 */
package com.squareup.cardreaders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.ProtoHelpers2;
import unnamed.TcpSerializerProvider;

public abstract class TcpCardreaderIdentifier extends CardreaderIdentifier {
    @NotNull
    public static final TcpSerializerProvider Companion = new TcpSerializerProvider();

    public static final Lazy lazyIdentifier;

    static {
        Lazy cached;
        // In PUBLICATION mode, racing first accesses may each run the initializer, but all callers
        // get the first value stored.
        cached = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                TcpCardreaderIdentifierSerializers.INSTANCE);
        lazyIdentifier = cached;
    }

    @Override
    public final String getDisplayName() {
        // The cast means only VirtualReader instances work here; for example, a
        // name of "front" gives "TCP-front".
        return ProtoHelpers2.concatTwo("TCP-", ((VirtualReader) this).getName());
    }

    @Override
    public final String getTypeName() {
        return "TCP";
    }
}
