package com.squareup.cardreader.ble

/**
 * Why a BLE connection to a reader failed, as ConnectionError carries it. Written from its callers:
 * the constants the tree names, in the order it first lists them.
 */
enum class Error {
  CANCELLED_WAITING_FOR_LOCK, INVALID_BOND_STATUS, SERVICE_CHARACTERISTIC_VERSION, BONDING_FAILED, REMOVED_BOND,
}
