/*
 * Subscribes to the secure session outputs of the reader messenger, adapts them to a flow and
 * collects them with a SwitchingCollector for the workflow. It suspends for as long as the
 * collection runs.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureOutput
import kotlinx.coroutines.CoroutineScope
import unnamed.FlowAdapter
import unnamed.SwitchingCollector

internal class RenderCollectBlock(private val outer: SecureSessionWorkflow) :
  suspend CoroutineScope.() -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val outputs = FlowAdapter.adapt(
      (outer.featureHost as RealCardreaderMessenger).outputRelay
        .outputsOf(SecureSessionFeatureOutput::class.java),
    )
    outputs.collect(SwitchingCollector(23.toByte(), outer))
  }
}
