/*
 * Exposes the serializer of CardReaderFeatureMessage.PrepareCardReaderFeature by forwarding to
 * that class's own Companion.serializer().
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PrepareCardReaderFeatureCompanion {
    
    @NotNull
    public final KSerializer<CardReaderFeatureMessage.PrepareCardReaderFeature> serializer() {
        return CardReaderFeatureMessage.PrepareCardReaderFeature.Companion.serializer();
    }
}
