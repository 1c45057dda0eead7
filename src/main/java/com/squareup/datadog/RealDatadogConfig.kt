/*
 * On scope entry, feeds whether Datadog should run into EnabledStateCollector for as long as the
 * scope lives, and the collector sets up or tears down the SDK. The class also holds the
 * registries, context and plugin job list that the collector uses.
 */
package com.squareup.datadog

import com.squareup.datadog.feature.DatadogFeatureEnablement
import com.squareup.datadog.plugin.DatadogPluginEnablement
import com.squareup.datadog.trace.DatadogTracerFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.CommonUtils
import unnamed.DatadogEnvironment
import unnamed.DatadogSetup
import unnamed.DatadogSettings
import unnamed.RealDatadogEnvironment
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.TypeSystemBridge

class RealDatadogConfig(
  val contextProvider: DatadogEnvironment,
  val logger: DatadogSettings,
  val sdkHolder: DatadogSetup,
  val pluginRegistry: DatadogPluginEnablement,
  val featureRegistry: DatadogFeatureEnablement,
  val traceManager: DatadogTracerFactory,
  typeSystemBridge: TypeSystemBridge,
  val coroutineContext: CoroutineContext
) : ScopeListener {

  val enabledFlow = MutableStateFlow(true)
  /**
   * Holds the jobs from plugin setup so that a later disable can cancel them.
   */
  var featureJobs: List<Job> = emptyList()

  override fun onEnterScope(scopeContext: ScopeContext) {
    // When no scope can be created, nothing is collected for this entry.
    val scope = CommonUtils.createScope(scopeContext, EmptyCoroutineContext) ?: return

    scope.launch {
      // Emits true only when both flags are true. For example, local true with environment false
      // gives false, which triggers teardown.
      combine(listOf(enabledFlow, (contextProvider as RealDatadogEnvironment).datadogEnabledFlow.value)) {
        it.all { flag -> flag }
      }
        .collect(
          EnabledStateCollector(
            scope = this,
            config = this@RealDatadogConfig,
            collectorScope = scope
          )
        )
    }
  }

  override fun onExitScope() {}
}
