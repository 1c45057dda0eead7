// Stand-in for Stripe React Native's add-to-wallet button manager (Google Pay push provisioning, not served): the
// library's view name, a plain empty frame (see ../ViewManagers.kt).
package com.lorbelor.pushprovisioning

import com.lorbelor.StandInViewManager

class AddToWalletButtonManager : StandInViewManager("AddToWalletButton")
