/*
 * Looks up the application's own PackageInfo from the package manager on every call, passing 0 so
 * no optional sections are requested.
 */
package com.squareup.android.util

import android.content.pm.PackageInfo

internal class SingletonPosBuildPackageInfo(
  private val posBuildInfo: PosBuildInfo,
) : () -> PackageInfo {
  override fun invoke(): PackageInfo {
    return posBuildInfo.application.packageManager
      .getPackageInfo(posBuildInfo.application.packageName, 0)
  }
}
