/*
 * Takes the Optional from the settings request and passes present settings to the manager's
 * backoffDelays. An empty Optional sends nothing.
 */
package com.squareup.qrpushpayments.state

import java.util.Optional
import kotlin.jvm.functions.Function1
import unnamed.PushPaymentStatusSettings

/**
 * Notifies that the [PushPaymentStatusSettings] has updated.
 */
internal class PushPaymentStatusSettingsManagerOnEnterScope2(
    private val manager: PushPaymentStatusSettingsManager,
) : Function1<Optional<PushPaymentStatusSettings>, Unit> {

  override fun invoke(it: Optional<PushPaymentStatusSettings>) {
    if (it.isPresent) {
      manager.backoffDelays.accept(it.get())
    }
  }
}
