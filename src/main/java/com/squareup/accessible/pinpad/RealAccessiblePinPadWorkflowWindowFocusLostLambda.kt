/*
 * A single shared function. It sets FOCUS_LOST as the updater's output and leaves the state
 * unchanged.
 */
package com.squareup.accessible.pinpad

import unnamed.RenderBuilder
import unnamed.SingletonKind

internal object RealAccessiblePinPadWorkflowWindowFocusLostLambda : Function1<RenderBuilder, Unit> {
  override operator fun invoke(updater: RenderBuilder) {
    updater.setOutput(SingletonKind.FOCUS_LOST)
  }
}
