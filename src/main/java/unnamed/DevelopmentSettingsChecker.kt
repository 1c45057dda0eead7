package unnamed

import android.content.Context
import android.provider.Settings

import com.squareup.tinysweeper.Detector

/**
 * Returns true if development settings have been enabled via a toggle in the device settings.
 *
 * Otherwise, false.
 */
internal class DevelopmentSettingsChecker(config: RetryConfig, dispatcher: Dispatcher4) :
  Detector(config, dispatcher) {
  /**
   * Must be assigned before detect runs, or lateinit access throws.
   */
  lateinit var context: Context
  override suspend fun detect(): Boolean {
    // A missing setting defaults to 0, which reads as disabled.
    return Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
  }
}
