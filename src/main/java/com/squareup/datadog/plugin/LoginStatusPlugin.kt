/*
 * Forwards login status values from the authentication source to a SwitchingCollector, running the
 * collection on an injected coroutine context. The plugin always reports itself enabled.
 */
package com.squareup.datadog.plugin

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.AuthenticationSource
import unnamed.CountryCodeProvider
import unnamed.DatadogSettings
import unnamed.LoggingPlugin
import unnamed.StatusSink
import unnamed.SwitchingCollector
import unnamed.logDebug

class LoginStatusPlugin(
  private val loginStore: AuthenticationSource,
  datadogSettings: DatadogSettings,
  private val coroutineContext: CoroutineContext,
  val userRepository: CountryCodeProvider,
  val statusSink: StatusSink
) : LoggingPlugin {

  override val isEnabled: Boolean
    get() = true

  override suspend fun setup() {
    logDebug("setup()")

    // Runs on the injected context instead of the caller's.
    withContext(coroutineContext) {
      coroutineScope {
        // collect suspends for as long as the loginStatus flow keeps emitting, so setup() returns
        // only when that flow completes, fails or is cancelled.
        loginStore.loginStatus.collect(SwitchingCollector(15, this@LoginStatusPlugin))
      }
    }
  }

}
