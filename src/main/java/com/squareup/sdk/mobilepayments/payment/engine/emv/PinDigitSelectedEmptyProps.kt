/*
 * Supplies a new EmptyProps instance on each call.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import unnamed.EmptyProps

internal object PinDigitSelectedEmptyProps : () -> EmptyProps {
  override fun invoke(): EmptyProps = EmptyProps()
}
