package unnamed

import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * The dialog helpers the payments SDK's screens find in their view environment, under [Key]. Written from its
 * callers (the SDK's view environment builder and its Dagger factory), which read no member of it.
 */
class PosDialogHelpers {
  companion object Key : ViewEnvironmentKey<PosDialogHelpers>() {
    override val default: PosDialogHelpers
      get() = PosDialogHelpers()
  }
}
