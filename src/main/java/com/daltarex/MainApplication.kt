package com.daltarex

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.facebook.soloader.SoLoader
import com.reactnativecommunity.clipboard.ClipboardPackage
import com.reactnativecommunity.netinfo.NetInfoPackage
import com.reactnativegooglesignin.RNGoogleSigninPackage
import unnamed.CompositePackage
import unnamed.ReactPackageSelector
import unnamed.ReactViewManagerPackage
import unnamed.VisionCameraPackage

/**
 * The app: holds the one ReactHost (bundle `index.android.bundle` from the assets, Hermes, the
 * package list below), made on first use by MainActivity, the customer display and the rest.
 */
class MainApplication : Application(), ReactApplication {

  val reactHostHolder: Lazy<ReactHost> = lazy {
    getDefaultReactHost(applicationContext, packages(), "index", "index.android.bundle", null, null, false)
  }

  override val reactHost: ReactHost
    get() = reactHostHolder.value

  override fun onCreate() {
    super.onCreate()
    SoLoader.init(this, false)
    DefaultNewArchitectureEntryPoint.load()
  }

  // React Native's own package (ReactViewManagerPackage, the tree's copy of its MainReactPackage), then the
  // libraries' packages in the tree's order, the app's own (kind 5) last: the
  // tree's CompositePackage serves async storage (0), Stripe (4), Nitro (1), safe area (3) and screens (2). Network
  // status, the clipboard and Google sign-in stand among the library packages that the tree's list gives under names of its own
  // (not in the tree), before passkeys, which the list adds last. VisionCamera's package (its preview and frame renderer
  // views) is the first of those after tcp sockets (6), as the list is autolinked in the libraries' name order.
  private fun packages(): List<ReactPackage> =
    listOf(ReactViewManagerPackage(), ReactPackageSelector(1), CompositePackage(0), CompositePackage(4)) +
      listOf(4, 0).map { ReactPackageSelector(it.toByte()) } + listOf(1, 3, 2).map { CompositePackage(it.toByte()) } +
      listOf(3, 6).map { ReactPackageSelector(it.toByte()) } + VisionCameraPackage() +
      listOf(NetInfoPackage(), ClipboardPackage(), RNGoogleSigninPackage()) + listOf(2, 5).map { ReactPackageSelector(it.toByte()) }

}
