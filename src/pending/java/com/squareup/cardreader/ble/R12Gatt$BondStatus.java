/*
 * Four bond states with no explicit values, so only their ordinals, 0 to 3, distinguish them.
 */
package com.squareup.cardreader.ble;

enum R12Gatt$BondStatus {
    NOT_BONDED,
    BONDING_FAILED,
    BONDED_TO_CONNECTED_PEER,
    BONDED_TO_OTHER_PEER
}
