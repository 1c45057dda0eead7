/*
 * Wraps a single UnrecoverableError in an immutable, module-internal value with structural
 * equality.
 */
package com.stripe.hardware.paymentcollection

internal data class UnrecoverableErrorModel(val errorType: UnrecoverableError)
