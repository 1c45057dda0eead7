package unnamed

/**
 * The store-and-forward public key as the key manager caches it: its id, the certificate's bytes
 * and the expiration in ms (the account status JSON record is
 * com.squareup.sdk.mobilepayments.account.status.StoreAndForwardKey). [keyProvider] hands them to
 * the JWE encrypter.
 */
internal class StoreAndForwardKeyRecord(
  val certificateValidator: TimeSource2,
  val keyId: String,
  val certificate: ByteArray,
  val expiration: Long
) {
  companion object {
    val keyProvider: KeyProvider = object : KeyProvider {
      override fun getRawKey(key: Any?): ByteArray = (key as StoreAndForwardKeyRecord).certificate

      override fun getKeyId(key: Any?): String? = (key as StoreAndForwardKeyRecord).keyId

      override fun isExpired(key: Any?): Boolean =
        (key as StoreAndForwardKeyRecord).expiration <= System.currentTimeMillis()
    }
  }
}
