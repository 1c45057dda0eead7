/*
 * Base activity whose system-service lookups fall back to the app-wide context wrapper when its
 * own returns null; appDelegate is read from that wrapper, keyed by class name.
 */
package com.squareup.sdk.mobilepayments.shared.android

import unnamed.AppContextWrapper
import unnamed.BaseActivity

public open class MobilePaymentsSdkBaseActivity : BaseActivity() {
  public override fun getSystemService(name: String): Any? {
    return super.getSystemService(name) ?: AppContextWrapper.getInstance()
      .getSystemService(name)
  }

  public val appDelegate: AppDelegate
    get() = AppContextWrapper.getInstance().getSystemService(
        AppDelegate::class.java.name) as AppDelegate
}
