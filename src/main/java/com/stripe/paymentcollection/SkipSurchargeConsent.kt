/*
 * Internal singleton automation event that SurchargeConsentHandler yields to pass over the consent
 * prompt.
 */
package com.stripe.paymentcollection

internal data object SkipSurchargeConsent : AutomationEvent()
