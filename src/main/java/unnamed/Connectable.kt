package unnamed

/**
 * What a BLE reader's connection goes through: the GATT handle (GattConnectable), which the BLE lock
 * disconnects when another app asks for the reader.
 */
interface Connectable
