package com.squareup.qrpushpayments.qrcode

/**
 * Why a QR push payment's code could not be shown or its buyer result read: the seven cases the
 * payment screens give a subtitle for (`toQrErrorResourceString`), matched by equality.
 */
enum class QrCodeError {
  NetworkError,
  Rejected,
  ServerError,
  ClientError,
  UnexpectedResponse,
  SessionExpired,
  TimedOut,
}
