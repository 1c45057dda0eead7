/*
 * Abstracts Base64 encoding of bytes to text and decoding back.
 */
package com.squareup.sdk.mobilepayments.services.payment

interface Base64Encoder {
  fun encode(data: ByteArray): String
  fun decode(data: String): ByteArray
}
