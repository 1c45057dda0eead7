/*
 * Groups feature flag definitions as nested objects, each a single shared instance identified by
 * its string key.
 */
package com.squareup.sdk.mobilepayments.shared

import unnamed.BackoffPolicy2
import unnamed.FeatureFlag4

internal class MobilePaymentsSdkFeatureFlags {

    object ObsoleteSdkDeveloperFailure : FeatureFlag4(
        "readersdk-obsolete-sdk-developer-failure",
        BackoffPolicy2(),
        false,
        null,
        24,
    )
}
