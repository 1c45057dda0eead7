/*
 * Dagger factory for RealEmoneyMiryoWorkflow. Because the constructor takes no arguments, it needs
 * no providers: create returns this object itself, and each get builds a new instance.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

internal object RealEmoneyMiryoWorkflow_Factory : Factory<RealEmoneyMiryoWorkflow> {
  public override fun `get`(): RealEmoneyMiryoWorkflow = newInstance()

  @JvmStatic
  public fun create(): RealEmoneyMiryoWorkflow_Factory = RealEmoneyMiryoWorkflow_Factory

  @JvmStatic
  public fun newInstance(): RealEmoneyMiryoWorkflow = RealEmoneyMiryoWorkflow()
}
