/*
 * Lazily builds, when invoked, the error message for an unsupported value under a given map key.
 */
package com.squareup.logdriver.converters.cdp

internal class RequireValidCdpMapValueLambda(val key: Any?, val element: Any?) : () -> String {
  override fun invoke(): String {
    return "Expected value for key $key to be a String, Number, Boolean, Char, null, or a List<*> or Map<String, *> containing such values, but was: $element"
  }
}
