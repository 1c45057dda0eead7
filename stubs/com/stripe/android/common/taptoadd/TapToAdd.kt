// Stand-in for Stripe Android 21.x's Tap to Add (not served: stripe-android stops at 20.47.3): the classes that the
// tree's Dagger factories and members injector name, with the members they call (DefaultTapToAddHelper, which takes
// the served library's internal EventReporter, is in Java beside it). Nothing here reads a card.
package com.stripe.android.common.taptoadd

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.common.spms.LinkFormElementFactory
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.core.utils.DefaultDurationProvider
import com.stripe.android.core.utils.DurationProvider
import com.stripe.android.link.account.LinkAccountHolder
import com.stripe.android.paymentelement.AnalyticEventCallback
import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DefaultHasStripeTerminalCoreLibrary

class DefaultHasStripeTerminalTapToPayLibrary

class DefaultStripeTerminalVersionValidator

interface TapToAddHelper

class TapToAddImageRepository

class TapToAddRegistrar(
  val confirmationHandler: ConfirmationHandler,
  val activityResultCaller: ActivityResultCaller,
  val lifecycleOwner: LifecycleOwner,
)

class TerminalWrapper

class TapToAddConnectionModule {
  companion object {
    fun providesTerminalWrapper(): TerminalWrapper = TerminalWrapper()

    /** The callback the merchant registered under the identifier: nothing registers one here. */
    fun providesCreateCardPresentSetupIntentCallback(paymentElementCallbackIdentifier: String): CreateCardPresentSetupIntentCallback? = null
  }
}

class TapToAddLinkModule {
  companion object {
    fun providesLinkAccountHolder(savedStateHandle: SavedStateHandle): LinkAccountHolder = LinkAccountHolder(savedStateHandle)

    fun providesTapToAddLinkFormElementFactory(savedStateHandle: SavedStateHandle): LinkFormElementFactory =
      LinkFormElementFactory(savedStateHandle)
  }
}

class TapToAddViewModelModule {
  companion object {
    fun provideAllowsManualConfirmation(): Boolean = false

    fun provideDurationProvider(): DurationProvider = DefaultDurationProvider.instance

    fun provideEnabledLogging(): Boolean = false

    fun provideViewModelScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The callback the merchant registered under the identifier: nothing registers one here. */
    fun providesAnalyticEventCallback(paymentElementCallbackIdentifier: String): AnalyticEventCallback? = null
  }
}

/** The Tap to Add screen: its members injector sets these fields after construction. */
open class TapToAddActivity : ComponentActivity() {
  @JvmField var tapToAddNavigator: TapToAddNavigator? = null
  @JvmField var tapToAddImageRepository: TapToAddImageRepository? = null
  @JvmField var tapToAddRegistrar: TapToAddRegistrar? = null

  companion object {
    /** The navigator's action lambda under its build-time name: does nothing here. */
    @JvmStatic fun k(activity: TapToAddActivity, action: TapToAddNavigator.Action): Any = Unit
  }
}
