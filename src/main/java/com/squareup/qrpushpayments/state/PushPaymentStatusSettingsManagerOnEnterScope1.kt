/*
 * Calls the push payment service held by the manager and maps its reply to an Optional of
 * PushPaymentStatusSettings. The Optional is empty when the call fails or the reply has no polling
 * settings.
 */
package com.squareup.qrpushpayments.state

import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import io.reactivex.Single
import java.util.Optional
import kotlin.jvm.functions.Function1
import unnamed.PushPaymentService
import unnamed.PushPaymentStatusSettings
import unnamed.PushPaymentStatusSettingsRequestBuilder
import unnamed.SuccessNotification

/**
 * Requests the current push payment status settings.
 */
internal class PushPaymentStatusSettingsManagerOnEnterScope1(
    private val manager: PushPaymentStatusSettingsManager,
) : Function1<Unit, Single<Optional<PushPaymentStatusSettings>>> {

  override fun invoke(unused: Unit): Single<Optional<PushPaymentStatusSettings>> {
    // This cast throws ClassCastException if the manager's service is not a PushPaymentService.
    val currentSettings = manager.settingsService.service as PushPaymentService
    val request = PushPaymentStatusSettingsRequest(PushPaymentStatusSettingsRequestBuilder().buildUnknownFields())
    return currentSettings.getPushPaymentStatusSettings(request).successOrFailure().map { result ->
      // A failed request, or an answer without polling settings, leaves the settings as they are.
      val polling = (result as? SuccessNotification)?.response?.polling_settings
      Optional.ofNullable(polling?.let {
        PushPaymentStatusSettings(
            it.delay_to_first_poll_ms.toLong(), it.poll_interval_ms.toLong(), it.active_polling_duration_ms.toLong())
      })
    }
  }
}
