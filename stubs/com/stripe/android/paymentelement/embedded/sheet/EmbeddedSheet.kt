// Stand-in for Stripe Android 21.x's embedded payment element sheet (not served: stripe-android stops at 20.47.3):
// the holders that the tree's Dagger factory and members injector name, and the manage screen's lambda that the
// tree's function calls under its build-time name (it does nothing; its state, the served library's internal
// ManageScreenInteractor.State, taken as it comes). The activity and DefaultSheetActivityStateHolder,
// which take the served library's internal EventReporter, are in Java beside it.
package com.stripe.android.paymentelement.embedded.sheet

interface SheetActivityStateHolder {
  class State
}

class EmbeddedNavigator {
  interface Screen {
    class ManageAll : Screen {
      companion object {
        @JvmStatic fun a(screen: ManageAll, state: Any): Any = Unit
      }
    }
  }
}

class SheetActivityRegistrar
