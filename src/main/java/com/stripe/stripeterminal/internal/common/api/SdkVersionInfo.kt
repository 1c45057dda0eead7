/*
 * Holds an SDK type label together with its version string.
 */
package com.stripe.stripeterminal.internal.common.api

internal data class SdkVersionInfo(val type: String, val version: String)
