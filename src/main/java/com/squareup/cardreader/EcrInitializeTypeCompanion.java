/*
 * Hands Java callers the kotlinx serializer for the Ecr initialize type, taken from that type's
 * companion.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Ecr;

public final class EcrInitializeTypeCompanion {
    @NotNull
    public final KSerializer<Ecr> serializer() {
        return Ecr.Companion.serializer();
    }
}
