package com.squareup.qrpushpayments.state

import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import kotlin.jvm.functions.Function1
import unnamed.PushPaymentService
import unnamed.PushPaymentStatusResult
import unnamed.PushPaymentStatusSettingsRequestBuilder

/**
 * Requests the current push payment status settings.
 */
internal class PushPaymentStatusSettingsManagerOnEnterScope1(
    private val manager: PushPaymentStatusSettingsManager,
) : Function1<Unit, PushPaymentStatusResult> {

  override fun invoke(unused: Unit): PushPaymentStatusResult {
    // The cast throws ClassCastException if the manager's raw settings value is not a
    // PushPaymentService, so no request is built or sent then.
    val currentSettings = manager.settings.raw as PushPaymentService
    val request = PushPaymentStatusSettingsRequest(PushPaymentStatusSettingsRequestBuilder().buildUnknownFields())
    currentSettings.requestStatusSettings(request)

    throw NullPointerException()
  }
}
