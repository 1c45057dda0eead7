/*
 * Lists the three results EmoneyCheckBalanceWorkflow can emit to its parent: retry the check,
 * completion, or cancellation.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

internal sealed class EmoneyCheckBalanceOutput {
  data object RetryCheckBalance : EmoneyCheckBalanceOutput()
  data object Complete : EmoneyCheckBalanceOutput()
  data object Cancel : EmoneyCheckBalanceOutput()
}
