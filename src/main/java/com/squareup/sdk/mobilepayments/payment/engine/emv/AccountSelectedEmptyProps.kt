/*
 * Supplies a new EmptyProps instance each time it is invoked.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import unnamed.EmptyProps

internal object AccountSelectedEmptyProps : () -> EmptyProps {
  override fun invoke(): EmptyProps {
    return EmptyProps()
  }
}
