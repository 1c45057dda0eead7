/*
 * Resolves image URLs and QR code expiration for a next action. The SVG URL and the QR expiry come
 * straight from the NextAction extension functions. The type-and-image URL first looks for a LUXE
 * intent path for the payment method type. That path is searched in the settings' payment method
 * specs and then in the specs repository. Only when no path is found does it fall back to the next
 * action's own value.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.LuxeIntentPathParser
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

internal class DefaultNextActionsImageProvider(
    private val settingsRepository: SettingsRepository,
    private val paymentMethodSpecsRepository: PaymentMethodSpecsRepository
) : NextActionsImageProvider {
    override suspend fun getNonCardPaymentMethodSvgImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ) = nextAction.getNonCardPaymentMethodSvgImageUrl()

    override suspend fun getNonCardPaymentMethodTypeAndImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ): String? {
        // When an intent path exists, the parser's result is returned even if it is null; the next
        // action's own type-and-image URL is not tried in that case.
        maybeGetLuxeIntentPath(paymentMethodType)?.let {
            return LuxeIntentPathParser.getImageUrlFromIntentPath(nextAction, it)
        }
        return nextAction.getNonCardPaymentMethodTypeAndImageUrl()
    }

    override suspend fun getQrCodeExpirationMs(
        nextAction: NextAction
    ): Long? = nextAction.getQrCodeExpirationMs()

    private suspend fun maybeGetLuxeIntentPath(paymentMethodType: PaymentMethodType): String? {
        // Only payment method types with LUXE enabled on `lpmConfig` have an intent path.
        if (settingsRepository.lpmConfig
                .luxe_enabled_payment_method_types
                .contains(paymentMethodType.typeName).not()
        ) {
            return null
        }

        // First, attempt to get `PaymentMethodSpecs` from the `SettingsRepository`.
        settingsRepository.paymentMethodSpecs?.payment_method_specs
            ?.firstOrNull { it.type == paymentMethodType.typeName }
            ?.next_action_spec?.confirm_response_status_specs
            ?.confirm_on_mobile_device?.mobile_payment_link?.qr_image_url_png?.intent_path?.let {
                // The first spec whose type equals the type name wins; a null anywhere along this
                // chain falls through to the repository lookup below.
                return it
            }

        // Otherwise, fall back to the spec loaded by the `PaymentMethodSpecsRepository`.
        return paymentMethodSpecsRepository.load(paymentMethodType)?.next_action_spec
            ?.confirm_response_status_specs
            ?.confirm_on_mobile_device?.mobile_payment_link?.qr_image_url_png?.intent_path
    }
}
