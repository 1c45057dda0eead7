package com.squareup.sdk.mobilepayments.shared

/**
 * The location the SDK is authorized for, or is being authorized for. Written from its callers (the
 * authentication holder).
 */
interface MerchantLocationProvider {
  fun merchantLocationId(): String?
}
