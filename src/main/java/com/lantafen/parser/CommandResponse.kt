package com.lantafen.parser

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.lantafen.text.Describer

/**
 * The response of a card command: the parsed content when the card accepted it, or the error.
 */
open class CommandResponse<T> : ApduResponse<T, ApduError> {
    private var content: T? = null
    private var error: ApduError? = null

    override fun setError(e: ApduError?) {
        error = e
    }

    override fun isExecutionFailed(): Boolean = error?.isContentMissing == true

    override fun isSuccessful(): Boolean = error == null && content != null

    override fun getError(): ApduError? = error

    @Suppress("UNCHECKED_CAST")
    override fun getContent(): T = content as T

    override fun setContent(t: T) {
        content = t
    }

    override fun toString(): String = Describer.describe(this)
}
