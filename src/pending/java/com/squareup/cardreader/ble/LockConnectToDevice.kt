/*
 * Forwards this machine's address, state, scanner, scope and callbacks to
 * connectionLock.requestConnectToDevice.
 */
package com.squareup.cardreader.ble

internal suspend fun RealBleConnectionStateMachine.lockConnectToDevice() {
  connectionLock.requestConnectToDevice(
    readerAddress,
    readerState,
    bleScanner,
    scope,
    pendingCallbacks
  )
}
