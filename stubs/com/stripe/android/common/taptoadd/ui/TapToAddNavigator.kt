// Stand-in for Stripe Android 21.x's Tap to Add navigator (not served: stripe-android stops at 20.47.3), with its
// close action's and card added and confirmation screens' lambdas that the tree's suppliers call under their build-time names (each
// does nothing).
package com.stripe.android.common.taptoadd.ui

class TapToAddNavigator {
  interface Action {
    class Close : Action {
      companion object {
        @JvmStatic fun a(): Any = Unit
      }
    }
  }

  interface Screen {
    class CardAdded : Screen {
      companion object {
        @JvmStatic fun b(screen: CardAdded): Any = Unit
        @JvmStatic fun p(screen: CardAdded): Any = Unit
        @JvmStatic fun z(screen: CardAdded): Any = Unit
        @JvmStatic fun d(screen: CardAdded, state: TapToAddCardAddedInteractor.State): Any = Unit
      }
    }

    class Confirmation : Screen {
      companion object {
        @JvmStatic fun s(screen: Confirmation): Any = Unit
        @JvmStatic fun d(screen: Confirmation): Any = Unit
        @JvmStatic fun p(screen: Confirmation): Any = Unit
        @JvmStatic fun b(screen: Confirmation, state: TapToAddConfirmationInteractor.State): Any = Unit
      }
    }
  }
}
