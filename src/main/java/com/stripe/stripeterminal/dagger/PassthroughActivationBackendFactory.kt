/*
 * An ActivationBackendFactory that adds no wrapping, so activation runs directly against whichever
 * backend is passed to create.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory

/** Returns the given backend unchanged. */
class PassthroughActivationBackendFactory: ActivationBackendFactory {
  override fun create(delegate: ActivationBackend): ActivationBackend = delegate
}
