// Stand-ins for two of Stripe React Native's sheet managers (com.lorbelor is the tree's name for its package; they
// drive Stripe Android 23.x's Google Pay and Financial Connections sheets, which no registry here serves): only the
// launch modes that the tree's switch maps (unnamed.GooglePayModeSwitchMap, unnamed.ModeSwitchMap) read, and the
// Financial Connections manager's token result handler, which the tree's ResultTokenCallbackAdapter forwards to (it
// does nothing).
package com.lorbelor

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult

class GooglePayLauncherManager {
  enum class Mode { ForSetup, ForPayment }
}

class FinancialConnectionsSheetManager {
  enum class Mode { ForToken, ForSession }

  fun onFinancialConnectionsSheetForTokenResult(result: FinancialConnectionsSheetForTokenResult) {}
}
