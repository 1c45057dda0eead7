/*
 * Lazily builds, when invoked, the error message for an unsupported element at a given list index.
 */
package com.squareup.logdriver.converters.cdp

internal class RequireValidCdpListValueLambda(val index: Int, val element: Any?) : () -> String {
  override fun invoke(): String {
    return "Expected value at index $index to be a String, Number, Boolean, Char, null, or a List<*> or Map<String, *> containing such values, but was: $element"
  }
}
