package com.squareup.sdk.mobilepayments.shared

import unnamed.BackoffPolicy
import unnamed.FeatureFlag

internal class MobilePaymentsSdkFeatureFlags {

    /**
     * Reads as false when no value for this key is available.
     */
    object ObsoleteSdkDeveloperFailure : FeatureFlag<Boolean>(
        key = "readersdk-obsolete-sdk-developer-failure",
        settings = BackoffPolicy(),
        default = false,
    )
}
