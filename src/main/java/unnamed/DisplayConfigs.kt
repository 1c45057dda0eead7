package unnamed

import android.content.Context

/** What the display asks of the PIN pad: on a tablet-sized screen (600dp and up) the pad keeps a fixed size. */
class DisplayConfigs(val useFixedPinSize: Boolean) {
  companion object {
    @JvmStatic
    fun forContext(context: Context): DisplayConfigs =
      DisplayConfigs(context.resources.configuration.smallestScreenWidthDp >= 600)
  }
}
