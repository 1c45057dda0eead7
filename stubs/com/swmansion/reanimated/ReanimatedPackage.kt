// Stand-in for Reanimated's React package (react-native-reanimated: its modules run on the Worklets C++ runtime, which
// can't load here); the app's package list creates it. It adds no native module and no view manager.
package com.swmansion.reanimated

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ReanimatedPackage : ReactPackage {
  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
