// Stand-ins for Stripe React Native's view managers (com.lorbelor is the tree's name for its package): the library's
// views are drawn by Stripe Android 23.x (card field and form, Google Pay and wallet buttons, address sheet, embedded
// payment element, messaging and currency selector elements), which no registry here serves. Each manager keeps the
// library's view name, so that React finds it, and shows a plain empty frame in the view's place.
package com.lorbelor

import android.widget.FrameLayout
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext

abstract class StandInViewManager(private val viewName: String) : SimpleViewManager<FrameLayout>() {
  override fun getName() = viewName

  override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

class CardFieldViewManager : StandInViewManager("CardField")

class AuBECSDebitFormViewManager : StandInViewManager("AuBECSDebitForm")

class StripeContainerManager : StandInViewManager("StripeContainer")

class CurrencySelectorElementViewManager : StandInViewManager("StripeCurrencySelectorElement")

class CardFormViewManager : StandInViewManager("CardForm")

class GooglePayButtonManager : StandInViewManager("GooglePayButton")

class EmbeddedPaymentElementViewManager : StandInViewManager("EmbeddedPaymentElementView")

class NavigationBarManager : StandInViewManager("NavigationBar")

class PaymentMethodMessagingElementViewManager : StandInViewManager("PaymentMethodMessagingElementView")
