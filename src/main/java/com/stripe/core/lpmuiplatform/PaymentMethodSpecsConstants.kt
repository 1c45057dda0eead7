package com.stripe.core.lpmuiplatform

import android.net.Uri

private val UPDATER_PAYMENT_METHOD_SPECS_URI = Uri.parse(
    "content://com.stripe.updater.lpmuiplatform.paymentmethodspecsprovider"
)

internal fun getCotsPaymentMethodSpecsUri(packageName: String): Uri =
    Uri.parse("content://$packageName.lpmuiplatform.paymentmethodspecsprovider")
