package unnamed

/** What an encrypter gives: the key it used and the encrypted bytes. */
class EncryptionResult(@JvmField val key: Any?, @JvmField val ciphertext: ByteArray)
