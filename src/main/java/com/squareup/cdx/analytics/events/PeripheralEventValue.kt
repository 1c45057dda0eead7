package com.squareup.cdx.analytics.events

/**
 * The peripheral analytics names: the catalogs an Eventstream v2 event is logged under and the values
 * of the reader events. Written from its callers with the constants they use; `READER` is the reader
 * event name the ES1 reader events send, the others are their constant names in words.
 */
enum class PeripheralEventValue(val value: String) {
  READER_CATALOG("Reader Catalog"),
  CONNECTION_CATALOG("Connection Catalog"),
  SPE_CATALOG("Spe Catalog"),
  READER("READER"),
  READER_ERROR("Reader Error"),
  BLE_CONNECTION_FAILURE("Ble Connection Failure"),
  BLE_CONNECTION_SUCCESS("Ble Connection Success"),
  BLE_CONNECTION_ENQUEUED("Ble Connection Enqueued"),
  BLE_CONNECTION_DISCONNECTED("Ble Connection Disconnected"),
  USB_CONNECTION_READER_DISCOVERED("Usb Connection Reader Discovered"),
  USB_CONNECTION_SUCCESS("Usb Connection Success"),
  USB_CONNECTION_DISCONNECTED("Usb Connection Disconnected"),
  FIRMWARE_UPDATE_STARTING("Firmware Update Starting"),
  FIRMWARE_UPDATE_FAILED("Firmware Update Failed"),
  FIRMWARE_UPDATE_COMPLETE("Firmware Update Complete"),
  FIRMWARE_UPDATE_DEFERRED("Firmware Update Deferred"),
  FIRMWARE_UPDATE_NO_UPDATE_AVAILABLE("Firmware Update No Update Available"),
  STARTING_PAYMENT_ON_READER("Starting Payment On Reader"),
  SENDING_READER_TMN_DATA("Sending Reader Tmn Data"),
  SENDING_PACKET_DATA("Sending Packet Data"),
  SENT_PACKET_DATA("Sent Packet Data"),
  PLAYED_AUDIO_MESSAGE("Played Audio Message"),
  NETWORK_SUCCESS("Network Success"),
  WORKFLOW_STUCK("Workflow Stuck"),
}
