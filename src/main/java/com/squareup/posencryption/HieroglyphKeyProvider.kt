package com.squareup.posencryption

/**
 * The device's ECR key store as the ECR feature checks it: whether a key of each kind is valid.
 * Written from its callers (the ECR feature; the pending key provider and PIN/PAN encryptor name its
 * `KEY_TYPE`, listed here in the order the key provider's alias switch lists them).
 */
interface HieroglyphKeyProvider {
  fun isKeyValid(type: KEY_TYPE): Boolean

  enum class KEY_TYPE {
    PIN_KEY,
    PAN_KEY,
    HMAC_PIN_KEY,
    HMAC_PAN_KEY,
  }
}
