package com.s.outcome

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.c
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.s.util.Stringifier

/**
 * Request fields are constructor properties, so changing them changes equality and hash.
 */
data class SelectionOutcome private constructor(
        val entry: c?,
        var uiRequest: UiRequest?,
        var secondaryRequest: UiRequest?,
        val resetRequired: Boolean,
        val timeoutMillis: Long = 30000L
) {
    override fun toString(): String = Stringifier.stringify(this)
}
