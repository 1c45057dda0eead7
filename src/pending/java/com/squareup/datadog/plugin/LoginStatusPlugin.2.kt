/*
 * Runs the login status setup with the login store, country code provider and status sink on the
 * injected coroutine context. setup suspends until that work finishes.
 */
package com.squareup.datadog.plugin

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.CountryCodeProvider
import unnamed.DatadogSettings
import unnamed.LoggingPlugin
import unnamed.LoginStore
import unnamed.StatusSink
import unnamed.logDebug

class LoginStatusPlugin(
  private val loginStore: LoginStore,
  datadogSettings: DatadogSettings,
  private val coroutineContext: CoroutineContext,
  private val userRepository: CountryCodeProvider,
  private val statusSink: StatusSink
) : LoggingPlugin {

  override val isEnabled: Boolean
    get() = true

  override suspend fun setup() {
    logDebug("setup()")

    // withContext runs the setup on the given context and resumes in the caller's context
    // afterward.
    withContext(coroutineContext) {
      loginStatusSetup(loginStore, userRepository, statusSink)
    }
  }
}
