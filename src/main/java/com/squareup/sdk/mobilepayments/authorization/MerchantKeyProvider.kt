package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier

/**
 * Qualifies the merchant key provider binding.
 */
@Qualifier public annotation class MerchantKeyProvider
