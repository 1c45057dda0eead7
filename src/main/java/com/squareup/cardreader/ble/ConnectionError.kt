/*
 * Wraps a connection error and an optional integer bond status in a throwable exception.
 */
package com.squareup.cardreader.ble

/**
 * Passes no message or cause to Exception, so both values live only in these fields.
 */
data class ConnectionError(
  val connectionEvent: Error,
  val bondStatus: Int? = null
) : Exception()
