/*
 * Lists two environment values, PRODUCTION and SANDBOX, with no further data.
 */
package com.squareup.sdk.mobilepayments.settings

enum class Environment {
    PRODUCTION,
    SANDBOX
}
