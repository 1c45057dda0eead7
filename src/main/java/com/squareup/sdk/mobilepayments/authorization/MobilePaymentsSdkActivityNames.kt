package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier

/**
 * Qualifies the list of class names of the SDK's own activities, allowing crash logs from
 * those activities to be tagged with relevant metadata.
 */
@Qualifier public annotation class MobilePaymentsSdkActivityNames
