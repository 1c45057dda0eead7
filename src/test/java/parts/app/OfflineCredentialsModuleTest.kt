/*
 * Exercises the started app's offline credentials module as JavaScript reaches it. setItem stores
 * each value in the tastio_mobile_offline_secure preferences as two Base64 parts joined by a dot,
 * and the test reads the first part as the IV. getItem returns the plaintext only while that
 * stored ciphertext is untouched. The PIN tests save a PIN for an employee id and call
 * verifyOfflinePin, whose promise resolves true or false or rejects with offline_pin_locked.
 */
package parts.app

import android.app.Application
import android.content.Context
import android.util.Base64
import com.daltarex.TastioOfflineCredentialsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parts.rnlibs.startedApp

// Offline secure storage and the offline employee PIN: the started app's module, as JavaScript reaches it, keys
// both with keys of the Android Keystore.
@RunWith(RobolectricTestRunner::class)
class OfflineCredentialsModuleTest {
  /**
   * JUnit makes a new test instance for each test, so every test starts the app again and gets its
   * module by the name JavaScript uses.
   */
  private val module = startedApp().getNativeModule("TastioOfflineCredentials") as TastioOfflineCredentialsModule
  private val app: Application = RuntimeEnvironment.getApplication()

  /**
   * Returns the promise so a test can read its value or its code.
   */
  private fun verify(pin: String) = TestPromise().also { module.verifyOfflinePin("emp-7", pin, it) }

  @Test fun secureStorageKeepsValuesEncrypted() {
    module.setItem("session", "token-123", TestPromise())
    // The value is read without awaiting, which relies on getItem settling the promise before it
    // returns.
    assertEquals("token-123", TestPromise().also { module.getItem("session", it) }.value)
    val stored = app.getSharedPreferences("tastio_mobile_offline_secure", Context.MODE_PRIVATE).getString("session", null)!!
    assertFalse(stored.contains("token-123"))
    module.removeItem("session", TestPromise())
    assertEquals(null, TestPromise().also { module.getItem("session", it) }.value)
  }

  @Test fun tamperedSecureValueIsRejected() {
    module.setItem("session", "token-123", TestPromise())
    val prefs = app.getSharedPreferences("tastio_mobile_offline_secure", Context.MODE_PRIVATE)
    // The stored string splits at its one dot into IV and ciphertext.
    val (iv, data) = prefs.getString("session", null)!!.split(".")
    // Flipping the low bit of the first ciphertext byte makes the read reject with
    // secure_storage_read_failed instead of returning altered text.
    val flipped = Base64.decode(data, Base64.NO_WRAP).also { it[0] = (it[0].toInt() xor 1).toByte() }
    // commit writes synchronously, so the next getItem sees the edited value.
    prefs.edit().putString("session", iv + "." + Base64.encodeToString(flipped, Base64.NO_WRAP)).commit()
    assertEquals("secure_storage_read_failed", TestPromise().also { module.getItem("session", it) }.code)
  }

  @Test fun savedPinIsCheckedAgainstItsDigest() {
    module.saveOfflinePin("emp-7", "4821", TestPromise())
    assertEquals(true, verify("4821").value)
    assertEquals(false, verify("4822").value)
  }

  @Test fun failedPinCoolsDownUntilThePinIsSavedAgain() {
    module.saveOfflinePin("emp-7", "4821", TestPromise())
    // One wrong PIN is enough to lock. The correct PIN is then refused with offline_pin_locked
    // until saveOfflinePin runs again.
    assertEquals(false, verify("0000").value)
    assertEquals("offline_pin_locked", verify("4821").code)
    module.saveOfflinePin("emp-7", "4821", TestPromise())
    assertEquals(true, verify("4821").value)
  }

  @Test fun pinNeverSavedDoesNotMatch() {
    assertEquals(false, verify("4821").value)
  }

  /**
   * PINs are kept per employee id. emp-8 has none saved, so it gets false, not a lock.
   */
  @Test fun pinOfOneEmployeeDoesNotOpenAnother() {
    module.saveOfflinePin("emp-7", "4821", TestPromise())
    assertEquals(false, TestPromise().also { module.verifyOfflinePin("emp-8", "4821", it) }.value)
  }
}
