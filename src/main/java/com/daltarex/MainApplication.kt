package com.daltarex

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.soloader.SoLoader
import unnamed.SwitchFunction0

/**
 * The app: holds the one ReactHost (bundle `index.android.bundle` from the assets, Hermes, the
 * tree's package list), made on first use by MainActivity, the customer display and the rest.
 */
class MainApplication : Application(), ReactApplication {

  // The tree's host factory (SwitchFunction0 case 15): the app's whole package list, Hermes, React Native's handler.
  val reactHostHolder = lazy(SwitchFunction0(15, this))

  override val reactHost: ReactHost
    get() = reactHostHolder.value as ReactHost

  override fun onCreate() {
    super.onCreate()
    SoLoader.init(this, false)
    DefaultNewArchitectureEntryPoint.load()
  }
}
