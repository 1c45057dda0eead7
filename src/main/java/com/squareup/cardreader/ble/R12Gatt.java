package com.squareup.cardreader.ble;

/**
 * The reader's GATT values, as its Kotlin callers name them (R12Gatt.BondStatus,
 * R12Gatt.ConnectionControlCommands): the two enums of the tree's R12Gatt$BondStatus and
 * R12Gatt$ConnectionControlCommands files, built nested here where those files built them top-level.
 */
final class R12Gatt {
  private R12Gatt() {}

  enum ConnectionControlCommands {
    FORGET_BOND, INITIATE_BONDING, EXCHANGE_MTU, UPDATE_CONN_PARAMS, SEND_SLAVE_SECURITY_REQ, DISCONNECT, INDICATE_SERVICE_CHANGE, RESET_TRANSPORT;
    /**
     * The command byte is the ordinal, so DISCONNECT sends 5, and reordering the constants changes
     * what is sent.
     */
    public byte[] value() {
      return new byte[] {(byte) ordinal()};
    }
  }

  /**
   * Declaration order is the order bondStatusEntries exposes.
   */
  enum BondStatus {
    NOT_BONDED,
    BONDING_FAILED,
    BONDED_TO_CONNECTED_PEER,
    BONDED_TO_OTHER_PEER
  }
}
