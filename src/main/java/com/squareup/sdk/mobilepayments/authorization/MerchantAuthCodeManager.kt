package com.squareup.sdk.mobilepayments.authorization

import java.security.InvalidKeyException
import unnamed.UpdateSerializer

/**
 * Callers must handle both a null generator and InvalidKeyException.
 */
public interface MerchantAuthCodeManager {
  /** Returns the authorization code generator, or null if there is none. */
  @Throws(InvalidKeyException::class)
  public fun getAuthCodeGenerator(): UpdateSerializer?
}
