package unnamed

import com.squareup.workflow1.ui.ViewEnvironmentKey

/** View environment keys the Market screens read. */
public object ConfigValues {
  /** Whether the Market feature is on for the screens below; off unless a wrapper sets it. */
  @JvmField
  public val FEATURE_FLAG: ViewEnvironmentKey<Boolean> = object : ViewEnvironmentKey<Boolean>() {
    override val default: Boolean get() = false
  }
}
