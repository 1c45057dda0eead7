/*
 * A stateless singleton factory. RefundActivityController takes no arguments, so each get() simply
 * constructs a new controller.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import dagger.internal.Factory

object RefundActivityController_Factory : Factory<RefundActivityController> {
  public override fun `get`(): RefundActivityController = newInstance()

  @JvmStatic
  public fun create(): RefundActivityController_Factory = this

  @JvmStatic
  public fun newInstance(): RefundActivityController = RefundActivityController()
}
