/*
 * Stateless singleton marker with no fields; every reference is the same instance.
 */
package com.squareup.sdk.mobilepayments.settings

data object SettingsClosed
