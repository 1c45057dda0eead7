package com.squareup.cardreaders

/**
 * A live BLE connection to a reader, as the BLE connector holds it (its state machine; the connector
 * reads the reader's state through the real handle). Written from its callers, which call none of its
 * members through this type.
 */
interface BleConnectionHandle
