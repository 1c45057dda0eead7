// Stand-ins for Stripe React Native's view managers (com.lorbelor is the tree's name for its package): the library's
// views are drawn by Stripe Android 23.x (card field and form, Google Pay and wallet buttons, address sheet, embedded
// payment element, messaging and currency selector elements), which no registry here serves. Each manager keeps the
// library's view name, so that React finds it, and shows a plain empty frame in the view's place.
package com.lorbelor

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManagerDelegate
import unnamed.KeyboardPersistTapsViewManager

abstract class StandInViewManager(private val viewName: String) : SimpleViewManager<FrameLayout>() {
  override fun getName() = viewName

  override fun createViewInstance(context: ThemedReactContext) = FrameLayout(context)
}

class CardFieldViewManager : StandInViewManager("CardField")

class AuBECSDebitFormViewManager : StandInViewManager("AuBECSDebitForm")

// The container is no Stripe Android view: it holds the screen's React children and, unless
// `keyboardShouldPersistTaps` is set, a tap on it lets go of the focused field and hides the keyboard. Its
// props reach it through the tree's delegate for it (`unnamed.KeyboardPersistTapsViewManager`).
class StripeContainerManager : ViewGroupManager<StripeContainerView>() {
  override fun getName() = "StripeContainer"

  override fun createViewInstance(context: ThemedReactContext) = StripeContainerView(context)

  override fun getDelegate(): ViewManagerDelegate<StripeContainerView> =
    @Suppress("UNCHECKED_CAST") (KeyboardPersistTapsViewManager(this) as ViewManagerDelegate<StripeContainerView>)

  fun setKeyboardShouldPersistTaps(view: View, value: Boolean) {
    (view as StripeContainerView).keyboardShouldPersistTaps = value
  }
}

class StripeContainerView(context: Context) : FrameLayout(context) {
  var keyboardShouldPersistTaps = true

  init {
    // the container takes the focus it lets go of, so that no other field gets it in its place
    isFocusable = true
    isFocusableInTouchMode = true
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    if (!keyboardShouldPersistTaps && event.actionMasked == MotionEvent.ACTION_DOWN) {
      findFocus()?.takeIf { it !== this }?.let { focused ->
        requestFocus()
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(focused.windowToken, 0)
      }
    }
    return false
  }
}

class CurrencySelectorElementViewManager : StandInViewManager("StripeCurrencySelectorElement")

class CardFormViewManager : StandInViewManager("CardForm")

class GooglePayButtonManager : StandInViewManager("GooglePayButton")

class EmbeddedPaymentElementViewManager : StandInViewManager("EmbeddedPaymentElementView")

class NavigationBarManager : StandInViewManager("NavigationBar")

class PaymentMethodMessagingElementViewManager : StandInViewManager("PaymentMethodMessagingElementView")
