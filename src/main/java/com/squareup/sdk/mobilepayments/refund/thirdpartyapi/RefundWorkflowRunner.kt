package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.content.Context
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import kotlinx.coroutines.flow.Flow

/** Manage running the refund workflow. */
internal interface RefundWorkflowRunner {

  /** Emits one screen at a time when on the refund workflow runner. */
  val renderings: Flow<MobilePaymentsSdkScreen>

  /** Return the current state of the refund workflow runner. */
  fun isRefundWorkflowRunning(): Boolean

  /** Start the refund workflow runner. */
  fun startRefund(
    context: Context,
    props: RefundEngineProperties,
    onOutput: (RefundEngineOutput) -> Unit
  )
}
