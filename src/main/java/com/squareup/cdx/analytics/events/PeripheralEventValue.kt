package com.squareup.cdx.analytics.events

/**
 * The peripheral analytics names: the catalogs an Eventstream v2 event is logged under and the values
 * of the reader events. Written from its callers with the constants they use; the one value the tree
 * gives, `READER`'s (the reader event name the ES1 reader events send), is its constant's name, and so is each other's.
 */
enum class PeripheralEventValue {
  READER_CATALOG,
  CONNECTION_CATALOG,
  SPE_CATALOG,
  READER,
  READER_ERROR,
  BLE_CONNECTION_FAILURE,
  BLE_CONNECTION_SUCCESS,
  BLE_CONNECTION_ENQUEUED,
  BLE_CONNECTION_DISCONNECTED,
  USB_CONNECTION_READER_DISCOVERED,
  USB_CONNECTION_SUCCESS,
  USB_CONNECTION_DISCONNECTED,
  FIRMWARE_UPDATE_STARTING,
  FIRMWARE_UPDATE_FAILED,
  FIRMWARE_UPDATE_COMPLETE,
  FIRMWARE_UPDATE_DEFERRED,
  FIRMWARE_UPDATE_NO_UPDATE_AVAILABLE,
  STARTING_PAYMENT_ON_READER,
  SENDING_READER_TMN_DATA,
  SENDING_PACKET_DATA,
  SENT_PACKET_DATA,
  PLAYED_AUDIO_MESSAGE,
  NETWORK_SUCCESS,
  WORKFLOW_STUCK,
  ;

  val value: String get() = name
}
