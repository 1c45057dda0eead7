package com.stripe.transaction

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import java.io.IOException

/**
 * Decodes [PaymentMethodSpecs] from binary proto bytes.
 */
internal object PaymentMethodSpecsDecoder {
    /**
     * Decodes the payment method specs binary proto to [PaymentMethodSpecs].
     *
     * @param protoBytes The raw proto bytes of the payment method specs binary.
     * @return The [PaymentMethodSpecs] model.
     * @throws IOException If the bytes are not valid proto.
     */
    @Throws(IOException::class)
    fun decode(protoBytes: ByteArray): PaymentMethodSpecs =
        PaymentMethodSpecs.ADAPTER.decode(protoBytes)
}
