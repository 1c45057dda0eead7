/*
 * Workflow contract from miryo props to outputs, rendering payment engine screens; the override
 * exposes it as a stateful workflow whose state type stays hidden.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

internal interface EmoneyMiryoWorkflow : Workflow<EmoneyMiryoProps, EmoneyMiryoOutput, PaymentEngineRendering> {
  override fun asStatefulWorkflow(): StatefulWorkflow<EmoneyMiryoProps, *, EmoneyMiryoOutput, PaymentEngineRendering>
}
