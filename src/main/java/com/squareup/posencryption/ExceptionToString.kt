/*
 * Maps any exception to its toString text, as a function value.
 */
package com.squareup.posencryption

private object ExceptionToString : (java.lang.Exception) -> String {
  override fun invoke(exception: Exception): String {
    return exception.toString()
  }
}
