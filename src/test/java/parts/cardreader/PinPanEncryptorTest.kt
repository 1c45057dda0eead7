/*
 * Runs the PIN and PAN encryptor against keys that each test places in the Android keystore, then
 * recomputes every expected byte with the platform's own Cipher, Mac and MessageDigest. The helper
 * clears the keystore, stores the given keys with expiry times one hour ahead, and wires a key
 * provider whose refresh call always throws, so only the stored keys can be used. A PIN block is
 * AES-ECB applied twice with the pseudo-PAN XORed in between, and a PAN is AES-CBC with an IV.
 * Both are signed with HMAC-SHA256 over a leading byte 1 and the data. A missing HMAC key yields
 * null, and an empty pseudo-PAN throws.
 */
package parts.cardreader

import android.content.Context
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphPinPanEncryptor
import com.squareup.posencryption.KeyReport
import com.squareup.posencryption.RealHieroglyphKeyProvider
import com.squareup.protos.hieroglyph.RefreshKeyRequest
import dagger.internal.DelegateFactory
import java.nio.file.Files
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import java.security.MessageDigest
import com.squareup.posencryption.PseudopanUtils
import javax.crypto.spec.SecretKeySpec
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContext
import unnamed.Clock2
import unnamed.CompatibilityChecker
import unnamed.FeatureFlagKey
import unnamed.HieroglyphKeyExpirationCache
import unnamed.HieroglyphKeyService
import unnamed.HieroglyphKeyUsage
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.PointerSupport
import unnamed.TicketStore

/** The on-device PIN encryption: the PIN block masked with the pseudo-PAN under the ECR PIN keys, and when it is refused. */
@RunWith(RobolectricTestRunner::class)
class PinPanEncryptorTest {
  private val app = RuntimeEnvironment.getApplication()
  private val logged = mutableListOf<LogMessage>()
  /**
   * The AES-128 PIN key is the bytes 0 to 15, so the expected block can be recomputed from a known
   * value.
   */
  private val pinKey = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
  /**
   * One 32-byte HMAC key of all 7s is used for both the PIN signature and the PAN signature.
   */
  private val hmacKey = SecretKeySpec(ByteArray(32) { 7 }, "HmacSHA256")

  /**
   * Each pair is an alias and the key stored under it; aliases left in the keystore by an earlier
   * test are deleted first.
   */
  private fun encryptor(vararg keys: Pair<String, SecretKeySpec>): HieroglyphPinPanEncryptor {
    val store = java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    store.aliases().toList().forEach(store::deleteEntry)
    val prefs = app.getSharedPreferences("ecr-keys", Context.MODE_PRIVATE).edit()
    keys.forEach { (alias, key) ->
      store.setKeyEntry(alias, key, null, null)
      // Each alias's expiry is one hour ahead (3,600,000 ms), written to the same "ecr-keys"
      // preferences that the expiration cache below reads.
      prefs.putLong(alias, System.currentTimeMillis() + 3_600_000L)
    }
    // commit writes synchronously, so the expiry times are on file before the key provider looks
    // them up.
    prefs.commit()
    // Every log message goes into logged, which the tests compare with the expected key-usage
    // record.
    val metron = object : MetronLogger {
      override fun log(logMessage: LogMessage) { logged += logMessage }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) = Unit
    }
    // Every feature flag reads false.
    val flags = object : Clock2 {
      override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ false }, { }, flowOf(false))
    }
    // A fresh temporary directory holds no sealed ticket, which is why the PIN block later carries
    // an empty ticket and a nonce of 0.
    val tickets = TicketStore(Files.createTempDirectory("t").toFile(), DelegateFactory<Any>(), null)
    // Any refresh request fails the test, so each result must come from the keys stored above.
    val keyProvider = RealHieroglyphKeyProvider(
      object : HieroglyphKeyService { override fun refreshKey(refreshKey: RefreshKeyRequest) = error("no refresh") },
      tickets, Unit, Unit, Unit,
      HieroglyphKeyExpirationCache(object : AppContext {
        override fun getFilesDirectory() = app.filesDir
        override fun cacheDir() = app.cacheDir
        override fun getPreferences(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
      }, "ecr-keys"),
      Provider { "m1" },
      object : CompatibilityChecker {
        // The compatibility check always reports COMPATIBLE.
        override fun checkCompatibility() = KeyReport("COMPATIBLE", 1, -1, emptyList(), emptyList(), emptyList())
      },
      metron, flags,
    )
    return HieroglyphPinPanEncryptor(keyProvider, PointerSupport.INSTANCE, tickets, flags, metron)
  }

  @Test fun thePinBlockIsMaskedWithThePseudopanAndSignedUnderThePinKeys() {
    val encryptor = encryptor("IPEK-pin-key-m1" to pinKey, "IPEK-hmac-pin-key-m1" to hmacKey)
    // The PIN block bytes are 0x40 to 0x4F, exactly one AES block.
    val pin = ByteArray(16) { (0x40 + it).toByte() }
    // The pseudo-PAN bytes run 0x00, 0x11 … 0x77 and then repeat, 16 bytes in all.
    val pseudopan = ByteArray(16) { (0x11 * (it % 8)).toByte() }

    val block = encryptor.encryptPin(pin, pseudopan)!!

    // The expected result is encrypt(encrypt(pin) XOR pseudopan) under the PIN key. ECB with no
    // padding works here only because every input is one 16-byte block.
    val aes = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.ENCRYPT_MODE, pinKey) }
    val once = aes.doFinal(pin)
    val expected = aes.doFinal(ByteArray(16) { (once[it].toInt() xor pseudopan[it].toInt()).toByte() })
    assertArrayEquals(expected, block.pinData)
    val mac = Mac.getInstance("HmacSHA256").apply { init(hmacKey) }
    // The signature covers byte 1, then the pseudo-PAN, then the encrypted block.
    assertArrayEquals(mac.doFinal(byteArrayOf(1) + pseudopan + expected), block.hmac)
    assertArrayEquals(pseudopan, block.pseudoPan)
    // No sealed ticket on file: an empty ticket and no nonce.
    assertArrayEquals(ByteArray(0), block.sealedTicket)
    assertEquals(0L, block.nonce)
    // The single key-usage record names both keys in order, PIN key first.
    assertEquals(listOf(HieroglyphKeyUsage(listOf("PIN_KEY", "HMAC_PIN_KEY"))), logged)
  }

  @Test fun thePanIsEncryptedUnderThePanKeysWithAPseudopanMadeFromTheAuthorization() {
    val panKey = SecretKeySpec(ByteArray(16) { 3 }, "AES")
    val encryptor = encryptor("IPEK-pan-key-m1" to panKey, "IPEK-hmac-pan-key-m1" to hmacKey)
    // The PAN is the digits' ASCII bytes.
    val pan = "4111111111111111".toByteArray()
    val authorization = "jsapi-authorization".toByteArray()

    val data = encryptor.encryptPan(pan, authorization)!!

    // Decrypting with the returned IV and PKCS7 padding must give back the exact PAN bytes.
    val aes = Cipher.getInstance("AES/CBC/PKCS7Padding").apply { init(Cipher.DECRYPT_MODE, panKey, IvParameterSpec(data.iv)) }
    assertArrayEquals(pan, aes.doFinal(data.encryptedData))
    val mac = Mac.getInstance("HmacSHA256").apply { init(hmacKey) }
    // Unlike the PIN case, this signature covers the IV rather than a pseudo-PAN.
    assertArrayEquals(mac.doFinal(byteArrayOf(1) + data.iv + data.encryptedData), data.hmac)
    // The pseudo-PAN's digits are the authorization's SHA-256 hex digits, each mod 10, 12 to 19 of them; its
    // block starts with the count of digits beyond 12.
    val hex = MessageDigest.getInstance("SHA-256").digest(authorization).joinToString("") { "%02x".format(it) }
    // The high nibble of the first byte plus 12 gives the digit count. For example, a first byte
    // of 0x44 gives 4 + 12 = 16 digits.
    val digits = (data.pseudoPan[0].toInt() shr 4) + 12
    // Each hex character's code is taken mod 10. For example, '0' (48) gives 8 and 'a' (97) gives
    // 7.
    val pseudopan = hex.take(digits).map { it.code % 10 }.joinToString("")
    assertArrayEquals(PseudopanUtils.pseudopanToBytes(pseudopan), data.pseudoPan)
    assertEquals(listOf(HieroglyphKeyUsage(listOf("PAN_KEY", "HMAC_PAN_KEY"))), logged)
  }

  @Test fun withoutAValidHmacKeyNoPinBlockIsMade() {
    // Only the PIN key is stored, with no HMAC PIN key, so encryptPin returns null instead of an
    // unsigned block.
    val encryptor = encryptor("IPEK-pin-key-m1" to pinKey)
    assertNull(encryptor.encryptPin(ByteArray(16), ByteArray(16)))
  }

  @Test(expected = IllegalArgumentException::class)
  fun anEmptyPseudopanIsRefused() {
    // Both keys are present, so only the zero-length pseudo-PAN can cause the exception.
    encryptor("IPEK-pin-key-m1" to pinKey, "IPEK-hmac-pin-key-m1" to hmacKey).encryptPin(ByteArray(16), ByteArray(0))
  }
}
