// Stand-ins for Stripe Android's Financial Connections token result and its callback (the financial-connections
// artifact is not served): the callback the tree's adapter implements and the result it hands on, no member read.
package com.stripe.android.financialconnections

fun interface FinancialConnectionsSheetResultForTokenCallback {
  fun onFinancialConnectionsSheetForTokenResult(result: FinancialConnectionsSheetForTokenResult)
}

abstract class FinancialConnectionsSheetForTokenResult
