/*
 * Starts or stops the Datadog SDK each time the combined enabled flag emits. A true value
 * initializes the SDK holder and each flag-enabled feature. It then launches one setup coroutine
 * per enabled plugin and stores those jobs on the config. A false value launches a teardown that
 * cancels those jobs, swaps every tracer for a no-op, ends the RUM session, clears and stops the
 * named SDK instance, and removes the "datadog" uncaught handler.
 */
package com.squareup.datadog

import com.datadog.android.Datadog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import unnamed.CompositeUncaughtHandler
import unnamed.FeatureDetail
import unnamed.LoggingPlugin
import unnamed.NoOpTracer
import unnamed.PluginDetail
import unnamed.SdkSetup
import unnamed.TracerHolder
import unnamed.logMessage

class EnabledStateCollector(
  val scope: CoroutineScope,
  val config: RealDatadogConfig,
  val collectorScope: CoroutineScope
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    scope.logMessage("isDatadogEnabled = $value")

    if (value) {
      config.logMessage("setupSdk()")
      config.sdkHolder.initialize()

      config.logMessage("setupFeatures()")

      // Each feature's flag lambda is called once here. Only features whose lambda returns true
      // have their setup fetched and cast to SdkSetup.
      val featureSetups =
        (config.featureRegistry.flaggedFeatures as Map<FeatureDetail, () -> Boolean>).filter { (detail, isEnabled) ->
          val enabled = isEnabled()
          logcat(LogPriority.VERBOSE) { "${detail.featureLabel} enabled = $enabled" }
          enabled
        }.keys.map {
          it.feature.get() as SdkSetup
        }

      // toSet drops repeated setups, so a setup object listed under two feature details is
      // initialized only once.
      featureSetups.toSet().forEach { it.initialize() }

      val extraPlugins = config.pluginRegistry.let { pluginRegistry ->
        val flaggedEnabledPlugins = (pluginRegistry.flaggedPlugins as Map<PluginDetail, () -> Boolean>).filter { (detail, isEnabled) ->
          val enabled = isEnabled()
          logcat(LogPriority.VERBOSE) { "${detail.featureLabel} enabled = $enabled" }
          enabled
        }.keys.map { it.plugin.get() as LoggingPlugin }

        pluginRegistry.logMessage("setupExternalPlugins()")

        val extraEnabledPlugins = (pluginRegistry.extraPlugins as Set<LoggingPlugin>).filter { plugin ->
          val enabled = plugin.isEnabled
          logcat(LogPriority.VERBOSE) { "${plugin::class} enabled = $enabled" }
          enabled
        }

        flaggedEnabledPlugins + extraEnabledPlugins
      }

      // A plugin that is both flagged and extra is set up only once. Each setup runs in its own
      // coroutine in the config's context.
      val pluginJobs = extraPlugins.toSet().map {
        collectorScope.launch(config.coroutineContext) {
          it.setup()
        }
      }

      // This replaces the stored job list, which the disable branch cancels.
      config.featureJobs = pluginJobs
    } else {
      collectorScope.launch(config.coroutineContext) {
        // compareAndSet lets teardown run only while initialized is true. After two false values
        // in a row, for example, the second pass skips the whole block.
        if ((config.logger as RealDatadogFunctions).initialized.compareAndSet(true, false)) {
          logMessage("isDatadogEnabled changed from enabled to disabled.")

          config.logMessage("teardownSdk()")
          config.featureJobs.forEach {
            it.cancel()
          }

          config.featureJobs = emptyList()

          val tracerFactory = config.traceManager
          // The swap holds the lock on the tracers collection, so it cannot interleave with other
          // code that synchronizes on it.
          synchronized(tracerFactory.tracers) {
            for (holder in tracerFactory.tracers) {
              (holder as TracerHolder).tracer = NoOpTracer
            }
          }

          val monitor = (config.logger as RealDatadogFunctions).getRumMonitor()
          monitor.stopSession()
          val sdkCore = Datadog.getInstance("com.squareup.datadog")
          sdkCore.clearAllData()

          // Swap in a temporary handler while the SDK core is stopped.
          val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
          try {
            Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
            Datadog.stopInstance("com.squareup.datadog")
          } finally {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
          }

          ((config.logger as RealDatadogFunctions).handlerRegistry as CompositeUncaughtHandler)
            .handlers.remove("datadog")
        }
      }
    }
  }
}
