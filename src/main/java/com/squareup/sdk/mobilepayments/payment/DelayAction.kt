/*
 * Enumerates two choices, CANCEL and COMPLETE, with no further behavior.
 */
package com.squareup.sdk.mobilepayments.payment

enum class DelayAction {
  CANCEL,
  COMPLETE,
}
