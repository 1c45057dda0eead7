/*
 * Exposes injection into the refund activity and access to the workflow runner.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

internal interface RefundLoggedInComponent {
  fun inject(activity: MobilePaymentsSdkRefundActivity)

  fun refundWorkflowRunner(): RefundWorkflowRunner
}
