package com.squareup.sdk.mobilepayments.services.payment

import android.util.Base64
import javax.inject.Inject

import kotlin.text.Charsets

class RealBase64Encoder @Inject constructor() : Base64Encoder {
  override fun encode(data: ByteArray): String {
    // Encode and decode pass the same flag value to Base64, so output from encode decodes
    // back here.
    return String(Base64.encode(data, Base64.NO_WRAP), Charsets.UTF_8)
  }

  override fun decode(data: String): ByteArray {
    return Base64.decode(data, Base64.NO_WRAP)
  }
}
