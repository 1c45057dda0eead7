/*
 * Defines content-provider URIs for payment method specs: a fixed updater one and one built from a
 * package name.
 */
package com.stripe.core.lpmuiplatform

import android.net.Uri

internal val UPDATER_PAYMENT_METHOD_SPECS_URI = Uri.parse(
    "content://com.stripe.updater.lpmuiplatform.paymentmethodspecsprovider"
)

internal fun getTtpPaymentMethodSpecsUri(packageName: String): Uri =
    Uri.parse("content://$packageName.lpmuiplatform.paymentmethodspecsprovider")
