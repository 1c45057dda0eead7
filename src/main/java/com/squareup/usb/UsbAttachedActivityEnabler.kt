/*
 * Once its scope is entered, collects the foreground flow and, on each true value, enables the
 * UsbAttachedActivity component through the package manager.
 */
package com.squareup.usb

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import com.squareup.android.activity.ActivityListener
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

class UsbAttachedActivityEnabler(
  val application: Application,
  val activityListener: ActivityListener,
) : ScopeListener {

  val packageManager: PackageManager = application.packageManager

  override fun onEnterScope(scope: ScopeContext) {
    scope.createScope(EmptyCoroutineContext).launch {
      activityListener.isForegroundFlow.collect {
        // Background emissions are skipped, and each foreground emission calls enable again.
        if (!it) return@collect
        enable(
          packageManager = packageManager,
          component = ComponentName(application, UsbAttachedActivity::class.java)
        )
      }
    }
  }

  /**
   * Does nothing on exit, so the component is not disabled here.
   */
  override fun onExitScope() {
  }
}
