// Stand-in for the generator types of Square's merchant-secret library (not served), which signs offline payloads with
// the merchant key: a generator holds its key and the adapter that reads the key's raw bytes, id and expiry. Only what
// the SDK's auth code manager reads.
package unnamed

/** A generator of merchant auth codes. */
interface AuthCodeGenerator

/** Reads an application's key: its raw bytes, its id, whether it has expired. */
interface MerchantKeyAdapter<K> {
    fun getRawKey(appKey: K): ByteArray
    fun getKeyId(appKey: K): String?
    fun isExpired(appKey: K): Boolean
}

/** A generator built on one key, read through its adapter. */
open class KeyedAuthCodeGenerator(val key: Any?, val keyAdapter: MerchantKeyAdapter<*>) : AuthCodeGenerator
