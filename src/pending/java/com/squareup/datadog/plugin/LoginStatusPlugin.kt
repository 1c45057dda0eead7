package com.squareup.datadog.plugin

import kotlinx.coroutines.coroutineScope
import unnamed.LoggingPlugin
import unnamed.LoginStore
import unnamed.SwitchingCollector

class LoginStatusPlugin(
  private val loginStore: LoginStore
) : LoggingPlugin {
  override suspend fun setup() {
    // setup() does not return until the login status flow stops emitting.
    coroutineScope {
      loginStore.loginStatus.collect(SwitchingCollector(15, this@LoginStatusPlugin))
    }
  }

}
