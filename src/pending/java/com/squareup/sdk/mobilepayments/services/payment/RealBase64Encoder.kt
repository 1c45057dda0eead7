package com.squareup.sdk.mobilepayments.services.payment

import javax.inject.Inject

import kotlin.text.Charsets

import unnamed.Base64Codec

class RealBase64Encoder @Inject constructor() : Base64Encoder {
  override fun encode(data: ByteArray): String {
    // Encode and decode pass the same flag value to Base64Codec, so output from encode decodes
    // back here.
    return String(Base64Codec.encode(data.size, 2, data), Charsets.c)
  }

  override fun decode(data: String): ByteArray {
    return Base64Codec.decode(data, 2)
  }
}
