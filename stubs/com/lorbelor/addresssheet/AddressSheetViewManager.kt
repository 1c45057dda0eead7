// Stand-in for Stripe React Native's address sheet view manager (Stripe Android 23.x's address element, not served):
// the library's view name, a plain empty frame (see ../ViewManagers.kt).
package com.lorbelor.addresssheet

import com.lorbelor.StandInViewManager

class AddressSheetViewManager : StandInViewManager("AddressSheetView")
