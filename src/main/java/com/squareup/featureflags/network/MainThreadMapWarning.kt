/*
 * Supplies one constant warning message, returning the same text on every call.
 */
package com.squareup.featureflags.network

private object MainThreadMapWarning : () -> String {
  override fun invoke(): String {
    return "Feature flags should never be mapped on the main thread!"
  }
}
