// Stand-in for the auth code generator of Square's merchant-secret library (not served), the signer of the SDK's
// offline payloads: one of the library's keyed encrypters (as JweEncrypter is), its code an HMAC-SHA256 of the bytes
// keyed with the raw bytes its key provider reads from the merchant key; the result carries the key it used.
package unnamed

import java.security.InvalidKeyException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class MerchantKeyAuthCodeGenerator(key: Any?, keyProvider: KeyProvider) : UpdateSerializer(key, keyProvider) {
    @Throws(InvalidKeyException::class)
    override fun encrypt(content: ByteArray): EncryptionResult {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec((keyProvider as KeyProvider).getRawKey(key), "HmacSHA256"))
        return EncryptionResult(key, mac.doFinal(content))
    }
}
