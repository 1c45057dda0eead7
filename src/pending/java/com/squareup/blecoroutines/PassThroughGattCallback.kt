package com.squareup.blecoroutines

/**
 * Returns the event unchanged, for callers that need no transformation.
 */
private suspend fun passThroughGattCallback(event: GattCallbackEvent): GattCallbackEvent = event
