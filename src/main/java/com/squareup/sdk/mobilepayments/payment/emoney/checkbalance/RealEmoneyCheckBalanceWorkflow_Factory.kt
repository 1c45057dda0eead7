/*
 * Dagger factory for RealEmoneyCheckBalanceWorkflow, which takes no dependencies; create returns
 * this single object, and each get or newInstance call constructs a new workflow.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

internal object RealEmoneyCheckBalanceWorkflow_Factory : Factory<RealEmoneyCheckBalanceWorkflow> {
  override fun `get`(): RealEmoneyCheckBalanceWorkflow = newInstance()

  @JvmStatic
  public fun create(): RealEmoneyCheckBalanceWorkflow_Factory = this

  @JvmStatic
  public fun newInstance(): RealEmoneyCheckBalanceWorkflow = RealEmoneyCheckBalanceWorkflow()
}
