/*
 * Lazily builds, when invoked, the error message for a top-level value of unsupported type.
 */
package com.squareup.logdriver.converters.cdp

internal class RequireValidCdpValueLambda(val value: Any?) : () -> String {
  override fun invoke(): String {
    return "Expected a String, Number, Boolean, Char, null, or a List<*> or Map<String, *> " +
        "containing such values, but was: $value"
  }
}
