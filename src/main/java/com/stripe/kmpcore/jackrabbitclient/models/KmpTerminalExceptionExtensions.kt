/*
 * Rebuilds a TerminalException from a KmpTerminalException, carrying over its error code, message
 * and cause unchanged.
 */
package com.stripe.kmpcore.jackrabbitclient.models

import com.stripe.stripeterminal.external.models.TerminalException

// To Convert KmpTerminalException back to TerminalException
fun KmpTerminalException.toTerminalException(): TerminalException {
    return TerminalException(
        errorCode = this.errorCode,
        errorMessage = this.errorMessage,
        cause = this.cause
    )
}
