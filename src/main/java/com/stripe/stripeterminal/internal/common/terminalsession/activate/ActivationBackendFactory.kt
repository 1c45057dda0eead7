/*
 * Builds an ActivationBackend from a delegate; implementable as a lambda.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

internal fun interface ActivationBackendFactory {
    fun create(delegate: ActivationBackend): ActivationBackend
}
