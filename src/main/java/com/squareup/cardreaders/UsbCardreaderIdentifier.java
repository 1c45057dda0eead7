/*
 * USB variant of the reader identifier: the type name is fixed to "USB", and the display name
 * joins "USB-" with the subclass's id through ProtoHelpers2.concatTwo. Both methods are final, so
 * subclasses cannot change either.
 */
package com.squareup.cardreaders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.UsbCardreaderIdentifierCompanion;
import unnamed.ProtoHelpers2;

public abstract class UsbCardreaderIdentifier extends CardreaderIdentifier {
    @NotNull
    public static final UsbCardreaderIdentifierCompanion Companion = new UsbCardreaderIdentifierCompanion();
    public static final Lazy usbIdentifier = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, UsbCardreaderIdentifierSerializers.INSTANCE);

    @Override
    public final String getDisplayName() {
        return ProtoHelpers2.concatTwo("USB-", getId());
    }

    @Override
    public final String getTypeName() {
        return "USB";
    }
}
