package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OnTmnTransactionCompleteSerializerHolder {
    /**
     * Returns the plugin's shared serializer rather than building a new
     * one.
     */
    @NotNull
    public final KSerializer<TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete> serializer() {
        return TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.Companion.serializer();
    }
}
