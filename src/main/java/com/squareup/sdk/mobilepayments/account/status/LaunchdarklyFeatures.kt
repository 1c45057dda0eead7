/*
 * Wraps a single boolean flag in an internal immutable data class.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class LaunchdarklyFeatures(
    val reader_sdk_load_flags: Boolean
)
