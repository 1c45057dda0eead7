/*
 * Abstract Parcelable identity of a card reader: subclasses supply the id, while the display and
 * type names default to "AUDIO" unless a subclass overrides them.
 */
package com.squareup.cardreaders;

import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.CardreaderIdentifierCompanion;

public abstract class CardreaderIdentifier implements Parcelable {
    @NotNull
    public static final CardreaderIdentifierCompanion Companion = new CardreaderIdentifierCompanion();
    /**
     * PUBLICATION mode lets racing threads each build the value, but only the first value stored
     * is returned to every caller.
     */
    public static final Lazy identifier = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CardreaderIdentifierSerializers.INSTANCE);

    public abstract String getId();

    public String getDisplayName() {
        return "AUDIO";
    }

    public String getTypeName() {
        return "AUDIO";
    }
}
