/*
 * One Function0 class that stands in for many zero-argument providers by switching on a byte index
 * fixed at construction. Each invoke runs the branch for that index: most call an imported
 * zero-argument constructor or function, index 26 hands back Dispatchers.IO, and index 21 records
 * an app-start timing into AppStartState and returns Unit. Any index outside 0 to 28, including
 * negative bytes, falls through to the final branch. Because the index never changes, one instance
 * always runs the same branch.
 */
package unnamed

import android.os.SystemClock
import com.stripe.android.financialconnections.features.networkinglinkverification.j
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.h as networkingSaveToLinkH
import com.stripe.android.financialconnections.features.notice.a as noticeSheetA
import com.stripe.android.financialconnections.features.notice.b as noticeSheetB
import com.stripe.android.financialconnections.model.OwnershipRefresh
import com.stripe.android.financialconnections.model.PartnerAccount
import com.stripe.android.financialconnections.model.PartnerAccountsList
import com.stripe.android.link.serialization.PopupPayload
import com.stripe.android.link.ui.paymentmenthod.b as paymentMethodScreenB
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodRegistry
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.ui.a as paymentSheetScreenA
import com.stripe.android.paymentsheet.ui.b as paymentElementB
import com.stripe.android.paymentsheet.ui.c
import com.stripe.android.paymentsheet.ui.f
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarStateFactory
import com.stripe.android.paymentsheet.verticalmode.d
import com.stripe.android.paymentsheet.verticalmode.k
import com.stripe.android.ui.core.elements.OTPSpec
import com.stripe.android.ui.core.elements.PlaceholderSpec
import com.stripe.android.ui.core.elements.autocomplete.model.Place
import com.stripe.android.uicore.elements.h as phoneNumberElementH
import com.stripe.android.view.PaymentAuthWebView
import kotlinx.coroutines.Dispatchers

class ProviderFunction2(private val index: Byte) : kotlin.Function0<kotlin.Any?> {
  /**
   * toInt keeps the sign of the byte, so an index such as -1 reaches else rather than any numbered
   * branch.
   */
  override fun invoke(): kotlin.Any? = when (index.toInt()) {
    0 -> j()
    1 -> networkingSaveToLinkH()
    2 -> noticeSheetA()
    3 -> noticeSheetB()
    4 -> OTPSpec.a()
    5 -> InitialArguments6()
    6 -> OwnershipRefresh.a()
    7 -> OwnershipRefresh.Status.a()
    8 -> PartnerAccount.a()
    9 -> PartnerAccountsList.a()
    10 -> PaymentAuthWebView.a()
    11 -> f()
    12 -> c()
    13 -> paymentElementB()
    14 -> d()
    15 -> PaymentMethodRegistry.a()
    16 -> paymentMethodScreenB()
    17 -> k()
    18 -> PaymentSheetScreen.CvcRecollection.b()
    19 -> paymentSheetScreenA()
    20 -> PaymentSheetTopBarStateFactory.a()
    21 -> {
      // Record the time elapsed since the recorded start uptime
      val elapsed = SystemClock.uptimeMillis() - AppStartState.appStartData.startUptimeMillis
      // The record is replaced through copy, so every other field keeps its value and only this
      // end time changes.
      AppStartState.appStartData = AppStartState.appStartData.copy(
        performLastResumedOrPausedActivitiesEnd = elapsed
      )
      // The branch value becomes invoke's result, so this branch returns Unit explicitly.
      Unit
    }
    22 -> phoneNumberElementH()
    23 -> Place.a()
    24 -> PlaceholderSpec.a()
    25 -> PlaceholderSpec.PlaceholderField.a()
    // Returns the shared IO dispatcher object itself rather than creating anything.
    26 -> Dispatchers.IO
    27 -> PollingActivity.p()
    28 -> PopupPayload.f()
    else -> PopupPayload.a()
  }
}
