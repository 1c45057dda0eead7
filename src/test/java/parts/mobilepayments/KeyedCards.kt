package parts.mobilepayments

import com.squareup.Pan
import shadow.com.squareup.Card
import java.util.Base64
import unnamed.JweEncrypter
import unnamed.KeyProvider
import unnamed.RealCardConverter

/** A test certificate: its RSA key is the key manager's active key "key-1". */
private val cert = Base64.getDecoder().decode("MIIB/DCCAWWgAwIBAgIUeLGS+RbkrstpVu0uLnQWtsnCMFowDQYJKoZIhvcNAQELBQAwDzENMAsGA1UEAwwEdGVzdDAgFw0yNjEyMTYwNDIwNDVaGA8yMTI2MTEyMjA0MjA0NVowDzENMAsGA1UEAwwEdGVzdDCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEA5PvO+mrJwAl8ELVw7d3QKeEMjUijqxtmvjA82DTRjTzVuyt20KsHGwO2s3y1I0NgCUD78Pto0KeJR/HgO3uMg0HW+Ctx87KVcJL2QuE1WKNoS4eHVdLFuoQxnXNCmngH6U4VecBllKeD4zkoo8daQERhEzsVMl8CXHtqOPBBMMUCAwEAAaNTMFEwHQYDVR0OBBYEFIOUxeUqCn/KdZ/v4nJc3IU8y+dhMB8GA1UdIwQYMBaAFIOUxeUqCn/KdZ/v4nJc3IU8y+dhMA8GA1UdEwEB/wQFMAMBAf8wDQYJKoZIhvcNAQELBQADgYEAxyXQzgYc37ztd9z3vP/Rk4+H4MZpG7ljJNf8hBYEWVBH5rU3hdhGPt5ptMQL6zSCztecgyfnS2QMV7YyMHe/kppg79QlLPCuBvRE6ouCAWQDcKek0fuwTYxsIMazhFNzwd3mZdmSrgTA2HnafI/t9KukkuzUFV92oBs5SVVNICQ=")
private val activeKey = object : KeyProvider {
  override fun getRawKey(key: Any?) = key as ByteArray
  override fun getKeyId(key: Any?) = "key-1"
  override fun isExpired(key: Any?) = false
}

/** The logged-in card converter, encrypting keyed cards for the active key. */
internal fun keyedCardConverter() = RealCardConverter { JweEncrypter(cert, activeKey) }

/** A Visa card keyed in by hand: 4111 1111 1111 1111, A B, 04/27. */
fun keyedVisa(): Card {
  val number = "4111111111111111"
  return Card(null, Pan(number.toCharArray()), null, "A B", null, "27", "04", null, null, null, "123", "94103",
    Card.guessBrand(number), Card.IssuerBank.UNKNOWN, null, Card.InputType.MANUAL)
}
