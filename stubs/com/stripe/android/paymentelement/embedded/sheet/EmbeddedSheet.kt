// Stand-in for Stripe Android 21.x's embedded payment element sheet (not served: stripe-android stops at 20.47.3):
// the holders that the tree's Dagger factory and members injector name. The activity and DefaultSheetActivityStateHolder,
// which take the served library's internal EventReporter, are in Java beside it.
package com.stripe.android.paymentelement.embedded.sheet

interface SheetActivityStateHolder {
  class State
}

class EmbeddedNavigator

class SheetActivityRegistrar
