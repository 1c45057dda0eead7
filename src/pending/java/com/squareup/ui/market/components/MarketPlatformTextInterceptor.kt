package com.squareup.ui.market.components

import unnamed.InputConnectionProvider
import unnamed.InterceptingInputRequest
import unnamed.TextInputInterceptor
import unnamed.TextInputSession

internal class MarketPlatformTextInterceptor(val enabled: Boolean?) : TextInputInterceptor {
  override suspend fun interceptStartInputMethod(
    inputConnectionProvider: InputConnectionProvider,
    session: TextInputSession
  ): Nothing {
    // The return type is Nothing, so startInput must never return normally; this interceptor
    // passes itself into the request.
    session.startInput(InterceptingInputRequest(inputConnectionProvider, this))
  }
}
