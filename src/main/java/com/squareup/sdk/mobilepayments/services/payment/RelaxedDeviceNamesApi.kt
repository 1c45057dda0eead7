package com.squareup.sdk.mobilepayments.services.payment

/** Opt-in marker of the device name lookups the payment requests use; written from its caller. */
@RequiresOptIn
annotation class RelaxedDeviceNamesApi
