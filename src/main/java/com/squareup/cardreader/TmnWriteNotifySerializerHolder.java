/*
 * Returns the kotlinx serializer for the nested
 * TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify type by forwarding each
 * serializer() call to its companion object.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TmnWriteNotifySerializerHolder {
    @NotNull
    public final KSerializer<TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify> serializer() {
        return TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify.Companion.serializer();
    }
}
