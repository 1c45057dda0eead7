package com.squareup.datadog

import com.datadog.android.log.Logger
import unnamed.DatadogEnvironment
import unnamed.DatadogSettings

class InternalLoggerWrapper(@JvmField val sdkContext: DatadogEnvironment, @JvmField val log: DatadogSettings) {
  @JvmField val internalLogger: Lazy<Logger> = lazy(InternalLoggerProvider(this))

  /**
   * Calls made before initialization are dropped, not queued.
   */
  fun log(level: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
    // This cast assumes the settings object is a DatadogInitializer and throws
    // ClassCastException otherwise.
    val initializer = this.log as RealDatadogFunctions
    // Only forward once the SDK has been initialized
    if (initializer.initialized.get()) {
      // Caller attributes go in last, so they win over the logger's own with the same key.
      internalLogger.value.log(level, message, throwable, attributes)
    }
  }
}
