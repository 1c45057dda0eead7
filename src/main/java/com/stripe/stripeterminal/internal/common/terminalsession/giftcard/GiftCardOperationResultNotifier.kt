/*
 * Forwards a gift card operation result to this adapter's handler only when the adapter type is
 * BBPOS or EMBEDDED.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.`enum`.AdapterType

@Throws(TerminalException::class)
internal fun Adapter.notifyGiftCardOperationResult(
    operationResult: GiftCardOperationResult
) {
    // For any other adapter type the call returns without handling the result or throwing.
    if (adapterType() == AdapterType.BBPOS || adapterType() == AdapterType.EMBEDDED) {
        handleGiftCardOperationResult(operationResult)
    }
}
