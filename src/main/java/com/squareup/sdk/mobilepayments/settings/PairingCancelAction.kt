/*
 * Stops an in-progress pairing through its handle unless the shared flag records success. The flag
 * is read only when this runs.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.PairingHandle
import kotlin.jvm.internal.Ref

internal class PairingCancelAction(
    private val didSucceed: Ref.BooleanRef,
    private val handle: PairingHandle
) : () -> Unit {
    override fun invoke() {
        if (!didSucceed.element) {
            handle.stop()
        }
    }
}
