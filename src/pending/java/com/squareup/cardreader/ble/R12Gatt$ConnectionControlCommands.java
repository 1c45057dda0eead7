/*
 * Eight connection control commands, each of which can be encoded as a single byte.
 */
package com.squareup.cardreader.ble;

enum R12Gatt$ConnectionControlCommands {
    FORGET_BOND, INITIATE_BONDING, EXCHANGE_MTU, UPDATE_CONN_PARAMS, SEND_SLAVE_SECURITY_REQ, DISCONNECT, INDICATE_SERVICE_CHANGE, RESET_TRANSPORT;
    public byte[] value() {
      // The byte is the ordinal, so FORGET_BOND is 0 and RESET_TRANSPORT is 7; reordering the
      // constants changes the encoding.
      return new byte[] {(byte) ordinal()};
    }
  }
