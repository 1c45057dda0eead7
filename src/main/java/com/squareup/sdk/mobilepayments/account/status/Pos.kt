/*
 * Holds a single boolean flag for checking event stream queue integrity.
 */
package com.squareup.sdk.mobilepayments.account.status

data class Pos(
  val check_eventstream_queue_integrity: Boolean
)
