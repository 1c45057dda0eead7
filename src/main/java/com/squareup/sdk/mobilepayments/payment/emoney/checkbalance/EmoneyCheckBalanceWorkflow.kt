/*
 * Declares the check-balance workflow contract, which takes EmoneyCheckBalanceInput, emits
 * EmoneyCheckBalanceOutput and renders PaymentEngineRendering; asStatefulWorkflow keeps those same
 * types.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

internal interface EmoneyCheckBalanceWorkflow : Workflow<EmoneyCheckBalanceInput, EmoneyCheckBalanceOutput, PaymentEngineRendering> {
  override fun asStatefulWorkflow(): StatefulWorkflow<EmoneyCheckBalanceInput, *, EmoneyCheckBalanceOutput, PaymentEngineRendering>
}
