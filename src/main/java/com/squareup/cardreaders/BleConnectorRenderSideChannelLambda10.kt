package com.squareup.cardreaders

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The connector's "ble-side-channel-scan": scans for the reader on the side channel.
 */
@Suppress("UNUSED_PARAMETER")
internal class BleConnectorRenderSideChannelLambda10(
  private val outer: BleConnector,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = outer.renderSideChannel(scope)
}
