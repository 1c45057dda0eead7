// Stand-in for Stripe React Native's CustomerSheetManager (com.lorbelor is the tree's name for its package; the
// manager drives Stripe Android 23.x's customer sheet, which no registry here serves): its React context (which the
// tree's pending unnamed.ActivityTracker reads) and the sheet's result handler that unnamed.CustomerSheetResultAdapter
// forwards to (it does nothing: the module stand-in opens no customer sheet, so no JavaScript promise waits on it).
package com.lorbelor.customersheet

import com.facebook.react.bridge.ReactApplicationContext
import com.stripe.android.customersheet.ExperimentalCustomerSheetApi
import com.stripe.android.customersheet.CustomerSheetResult

@OptIn(ExperimentalCustomerSheetApi::class)
class CustomerSheetManager(val context: ReactApplicationContext) {
  fun handleResult(result: CustomerSheetResult) {}
}
