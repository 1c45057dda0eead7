// Stand-in for the Worklets React package (react-native-worklets: a C++ JavaScript runtime, which can't load here); the
// app's package list creates it. It adds no native module and no view manager.
package com.swmansion.worklets

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class WorkletsPackage : ReactPackage {
  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
