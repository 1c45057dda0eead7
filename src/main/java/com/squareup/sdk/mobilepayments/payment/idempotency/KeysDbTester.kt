package com.squareup.sdk.mobilepayments.payment.idempotency

/** Fills the idempotency keys database with sample keys and empties it again, for trying the key store by hand. */
interface KeysDbTester {
  fun cleanKeysDb()

  fun fillKeysDb()
}
