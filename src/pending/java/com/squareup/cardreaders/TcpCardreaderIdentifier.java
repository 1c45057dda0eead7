package com.squareup.cardreaders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import unnamed.StringUtils2;
import unnamed.TcpSerializerProvider;

@Serializable
public abstract class TcpCardreaderIdentifier extends CardreaderIdentifier {
    @NotNull
    public static final TcpSerializerProvider Companion = new TcpSerializerProvider();

    /**
     * Built at most once and shared; the initializer may run on several threads, but only one
     * result is kept.
     */
    public static final Lazy lazyIdentifier;

    static {
        Lazy cached;
        cached = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                CardreaderIdentifier$TcpCardreaderIdentifier$Companion$1.INSTANCE);
        lazyIdentifier = cached;
    }

    @Override
    public final String getDisplayName() {
        // The cast means only DefaultTcpCardreaderIdentifier instances work here; for example, a
        // name of "front" gives "TCP-front".
        return StringUtils2.concatTwo("TCP-", ((DefaultTcpCardreaderIdentifier) this).name);
    }

    @Override
    public final String getTypeName() {
        return "TCP";
    }
}
