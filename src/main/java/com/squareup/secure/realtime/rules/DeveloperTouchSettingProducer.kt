/*
 * Turns the system settings show_touches and pointer_location into a stream of rule results for a
 * producer scope. A callback reads both settings and sends RuleFailure when either equals 1, or
 * EmptyFlowSource otherwise. It runs once at once, then again whenever a content observer on the
 * main looper sees either setting change. When the scope closes, the observer is unregistered.
 */
package com.squareup.secure.realtime.rules

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.CallbackContentObserver
import unnamed.EmptyFlowSource
import unnamed.RuleFailure
import unnamed.RuleResult

/**
 * Configures and builds the flow of [RuleResult]s
 */
internal class DeveloperTouchSettingProducer(
  private val rule: DeveloperTouchSettingRule
) {
  suspend fun ProducerScope<RuleResult>.produce() {
    val settings = rule.contentResolver
    val updateValueLambda: () -> Unit = {
      if (Settings.System.getInt(
            settings, "show_touches", 0
          ) != 1 && Settings.System.getInt(
          settings, "pointer_location", 0
        ) != 1
      ) {
        trySend(EmptyFlowSource)
      } else {
        trySend(RuleFailure(rule))
      }
    }
    val mainLooper = Looper.getMainLooper()
    val mainThreadHandler = Handler(mainLooper)
    val contentObserver = CallbackContentObserver(updateValueLambda, mainThreadHandler)
    updateValueLambda()
    val showTouchesUri = Settings.System.getUriFor("show_touches")
    with(settings) {
      registerContentObserver(showTouchesUri, true, contentObserver)
      registerContentObserver(
          Settings.System.getUriFor("pointer_location"), true, contentObserver
      )
      awaitClose { unregisterContentObserver(contentObserver) }
    }
  }
}
