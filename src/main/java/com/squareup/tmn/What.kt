package com.squareup.tmn

/**
 * The points a TMN payment's timings mark (the GATT steps, the payment feature's TMN calls, the
 * workflow's start). Written from its callers with the constants they name; the reader code names
 * each point where the mark was made.
 */
enum class What {
  GATT_CALLBACK_ON_CHARACTERISTIC_CHANGED,
  GATT_CALLBACK_ON_CHARACTERISTIC_READ,
  GATT_READ_CHARACTERISTIC,
  GATT_WRITE_CHARACTERISTIC,
  PAYMENT_FEATURE_TMN_ACK_WRITE_NOTIFY,
  PAYMENT_FEATURE_TMN_BYTES_TO_READER,
  PAYMENT_FEATURE_TMN_START,
  PAYMENT_FEATURE_TMN_START_MIRYO,
  PAYMENT_MESSAGE_TO_BRAN,
  WORKFLOW_STARTING_PAYMENT_ON_READER,
}
