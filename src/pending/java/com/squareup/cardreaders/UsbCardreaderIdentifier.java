package com.squareup.cardreaders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import unnamed.UsbCardreaderIdentifierCompanion;
import unnamed.ProtoHelpers2;

@Serializable
public abstract class UsbCardreaderIdentifier extends CardreaderIdentifier {
    @NotNull
    public static final UsbCardreaderIdentifierCompanion Companion = new UsbCardreaderIdentifierCompanion();
    /**
     * PUBLICATION lets racing threads each run the initializer, but all of them see the first
     * value stored.
     */
    public static final Lazy usbIdentifier = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CardreaderIdentifier$UsbCardreaderIdentifier$Companion$1.INSTANCE);

    @Override
    public final String getDisplayName() {
        return ProtoHelpers2.concatTwo("USB-", getId());
    }

    @Override
    public final String getTypeName() {
        return "USB";
    }
}
