/*
 * Intercepts the start of a platform text input method: the incoming request and this interceptor
 * are wrapped in an InterceptingInputRequest, which is started on the session instead.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.squareup.ui.market.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import unnamed.InterceptingInputRequest

internal class MarketPlatformTextInterceptor(val enabled: Boolean?) : PlatformTextInputInterceptor {
  override suspend fun interceptStartInputMethod(
    inputConnectionProvider: PlatformTextInputMethodRequest,
    session: PlatformTextInputSession
  ): Nothing {
    // startInputMethod suspends until cancelled and never returns normally, which matches the
    // Nothing return type.
    session.startInputMethod(InterceptingInputRequest(inputConnectionProvider, this))
  }
}
