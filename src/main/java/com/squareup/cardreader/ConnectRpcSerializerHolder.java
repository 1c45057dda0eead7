/*
 * Supplies the kotlinx serializer for CardReaderFeatureMessage.ConnectRpc by forwarding each
 * serializer() call to its companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConnectRpcSerializerHolder {
    @NotNull
    public final KSerializer<CardReaderFeatureMessage.ConnectRpc> serializer() {
        return CardReaderFeatureMessage.ConnectRpc.Companion.serializer();
    }
}
