package com.squareup.cdx.payment

import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.DeviceParser
import unnamed.SwitchingCollector

/**
 * Runs the cardreader payments workflow runtime while in scope.
 */
internal class RealCardreaderPayments {
  fun onEnterScope(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
      // The runtime shares the given scope, so cancelling that scope stops it. Props never change
      // and outputs are ignored.
      renderWorkflowIn(
          workflow = cardreaders,
          scope = coroutineScope,
          props = MutableStateFlow(Unit),
          interceptors = DeviceParser.interceptors(uiSchedulers.config, "Cardreader Payments Runtime"),
          runtimeConfig = uiSchedulers.uiScheduler(),
          onOutput = {}
      ).collect(SwitchingCollector(16, this@RealCardreaderPayments))
    }
  }
}
