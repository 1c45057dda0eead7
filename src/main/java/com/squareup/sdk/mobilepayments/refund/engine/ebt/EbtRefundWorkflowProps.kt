/*
 * Inputs for the workflow: the EBT account type and the EMV swipe source.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.shared.EbtAccountType

import unnamed.EmvSwipeSource

data class EbtRefundWorkflowProps(val ebtAccountType: EbtAccountType, val swipeFromEmv: EmvSwipeSource)
