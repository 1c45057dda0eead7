/*
 * Reports on each call whether the application's installed package is marked debuggable, by asking
 * the package manager for its flags.
 */
package com.squareup.android.util

import android.content.pm.ApplicationInfo

internal class SingletonPosBuildDebuggable(
  private val posBuildInfo: PosBuildInfo,
) : () -> Boolean {
  override fun invoke(): Boolean {
    return posBuildInfo.application.packageManager
      .getApplicationInfo(posBuildInfo.application.packageName, 0).flags and
        // Only the debuggable bit is compared; other set flags are masked off.
        ApplicationInfo.FLAG_DEBUGGABLE == ApplicationInfo.FLAG_DEBUGGABLE
  }
}
