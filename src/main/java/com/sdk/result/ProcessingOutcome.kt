/*
 * Pairs a processing options response with a Connect value, giving value equality and a string
 * form from Strings.describe.
 */
package com.sdk.result

import com.talrolio.mpos.sdk.transaction.processing.Connect
import com.s.s.ProcessingOptionsResponse
import com.sdk.util.Strings

data class ProcessingOutcome(
        @JvmField val response: ProcessingOptionsResponse,
        @JvmField val connectionInfo: Connect
) {
    override fun toString(): String = Strings.describe(this)
}
