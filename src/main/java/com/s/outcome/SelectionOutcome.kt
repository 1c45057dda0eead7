/*
 * Holds the result of selection: an optional candidate list, replaceable primary and secondary UI
 * requests, a reset flag, and a timeout defaulting to 30000 ms.
 */
package com.s.outcome

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.sdk.util.Strings

data class SelectionOutcome private constructor(
        val entry: CandidateList?,
        var uiRequest: UiRequest?,
        var secondaryRequest: UiRequest?,
        val resetRequired: Boolean,
        val timeoutMillis: Long = 30000L
) {
    override fun toString(): String = Strings.describe(this)
}
