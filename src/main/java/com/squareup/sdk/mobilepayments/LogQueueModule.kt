package com.squareup.sdk.mobilepayments

import dagger.Module

/**
 * A module MobilePaymentsSdkComponent lists; its bindings stand in the generated
 * DaggerMobilePaymentsSdkComponent, which reads no member of it.
 */
@Module object LogQueueModule
