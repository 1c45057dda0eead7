/*
 * Suspending function that returns the given GATT callback event unchanged.
 */
package com.squareup.blecoroutines

import unnamed.GattCallbackEvent

private suspend fun passThroughGattCallback(event: GattCallbackEvent): GattCallbackEvent = event
