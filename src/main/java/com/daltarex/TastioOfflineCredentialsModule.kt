/*
 * Keeps offline sign-in data for a React Native app. Arbitrary string values are encrypted with an
 * AES-GCM key held in the Android Keystore and stored in a private SharedPreferences file.
 * Per-employee offline PINs are kept only as HMAC-SHA256 digests made with a second Keystore key.
 * Both keys are created on first use and then reused, so stored values stay readable only while
 * those Keystore entries exist. The PIN methods share failure and retry-time counters in the same
 * file and are synchronized, so each read-then-write of the counters runs without overlap.
 */
package com.daltarex

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec

class TastioOfflineCredentialsModule(
  reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {
  private val preferences =
    reactContext.getSharedPreferences(
      PREFERENCES_NAME,
      Context.MODE_PRIVATE,
    )

  override fun getName() = "TastioOfflineCredentials"

  @ReactMethod
  fun getItem(key: String, promise: Promise) {
    try {
      // A key that was never stored resolves null instead of rejecting, so callers can tell
      // "absent" from "unreadable".
      val encoded = preferences.getString(key, null)
      if (encoded == null) {
        promise.resolve(null)
        return
      }

      // Payloads have the form base64(iv) + "." + base64(ciphertext). Base64 output never contains
      // ".", so splitting at the first one separates the two parts, and any other shape is
      // rejected as corrupt.
      val parts = encoded.split(SEPARATOR, limit = 2)
      if (parts.size != 2) {
        throw IllegalArgumentException("Invalid secure storage payload")
      }

      val iv = Base64.decode(parts[0], Base64.NO_WRAP)
      val ciphertext = Base64.decode(parts[1], Base64.NO_WRAP)
      val cipher = Cipher.getInstance(TRANSFORMATION)
      // GCM checks its authentication tag inside doFinal, so a tampered or truncated payload, or
      // one written under a different key, throws and ends in a rejection.
      cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(GCM_TAG_BITS, iv))
      val plaintext = cipher.doFinal(ciphertext).toString(Charsets.UTF_8)
      promise.resolve(plaintext)
    } catch (exception: Exception) {
      promise.reject(
        "secure_storage_read_failed",
        "Could not read Tastio device data.",
        exception,
      )
    }
  }

  @ReactMethod
  fun setItem(key: String, value: String, promise: Promise) {
    try {
      val cipher = Cipher.getInstance(TRANSFORMATION)
      // No IV is passed, so the cipher generates a fresh one for every write; it is read back from
      // cipher.iv and stored in front of the ciphertext.
      cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
      val ciphertext = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
      val payload =
        listOf(cipher.iv, ciphertext).joinToString(SEPARATOR) { bytes ->
          Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

      // commit() writes synchronously and returns false on failure, and that becomes a rejection,
      // so JavaScript does not see success for an unsaved value.
      if (!preferences.edit().putString(key, payload).commit()) {
        throw IllegalStateException("Check failed.")
      }
      promise.resolve(null)
    } catch (exception: Exception) {
      promise.reject(
        "secure_storage_write_failed",
        "Could not securely store Tastio device data.",
        exception,
      )
    }
  }

  @ReactMethod
  fun removeItem(key: String, promise: Promise) {
    // Removing a key that is not present still commits and resolves.
    if (!preferences.edit().remove(key).commit()) {
      promise.reject("secure_storage_delete_failed", "Could not revoke offline access.")
      return
    }
    promise.resolve(null)
  }

  @Synchronized
  @ReactMethod
  fun saveOfflinePin(employeeId: String, pin: String, promise: Promise) {
    try {
      // Saving a new digest also clears this employee's failure count and retry time in the same
      // commit, so saving a PIN lifts any lockout.
      val key = pinPreferenceKey(employeeId)
      val committed =
        preferences.edit()
          .putString(key, pinDigest(employeeId, pin))
          .remove("${key}_failures")
          .remove("${key}_retry_at")
          .commit()
      check(committed)
      promise.resolve(null)
    } catch (exception: Exception) {
      promise.reject(
        "offline_pin_write_failed",
        "Could not prepare offline employee access.",
        exception,
      )
    }
  }

  @Synchronized
  @ReactMethod
  fun verifyOfflinePin(employeeId: String, pin: String, promise: Promise) {
    try {
      val key = pinPreferenceKey(employeeId)
      val failures = preferences.getInt("${key}_failures", 0)
      val retryAt = preferences.getLong("${key}_retry_at", 0)
      // After five recorded failures the lock holds until saveOfflinePin resets the counters. A
      // locked or cooling-down attempt is rejected without changing the counters.
      if (failures >= MAX_PIN_ATTEMPTS || System.currentTimeMillis() < retryAt) {
        promise.reject(
          "offline_pin_locked",
          "Offline PIN access is locked or cooling down. Reconnect and sign in online to recover.",
        )
        return
      }

      val expected = preferences.getString(key, null)
      // An employee with no saved PIN never matches, so attempts against them still count as
      // failures.
      val matches = expected?.let {
        constantTimeEquals(it, pinDigest(employeeId, pin))
      } ?: false
      // A match resets both counters. A miss sets the retry time to now plus 1000 ms shifted left
      // by (failures - 1); for example, the first miss waits 1 s and the third waits 4 s.
      val nextFailures = if (matches) 0 else failures + 1
      // Exponential back-off after each failed attempt, capped at 64 seconds.
      val nextRetryAt =
        if (matches) 0L
        else System.currentTimeMillis() + (1000L shl minOf(maxOf(nextFailures - 1, 0), 6))
      val committed =
        preferences.edit()
          .putInt("${key}_failures", nextFailures)
          .putLong("${key}_retry_at", nextRetryAt)
          .commit()
      check(committed)
      promise.resolve(matches)
    } catch (exception: Exception) {
      promise.reject(
        "offline_pin_verify_failed",
        "Could not verify offline employee access.",
        exception,
      )
    }
  }

  /**
   * Loading the AndroidKeyStore needs no stream or password. An existing secret key under
   * KEY_ALIAS is reused; otherwise a 256-bit AES key limited to GCM with no padding is generated
   * in the Keystore.
   */
  private fun getOrCreateKey(): javax.crypto.SecretKey {
    val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
    (keyStore.getKey(KEY_ALIAS, null) as? javax.crypto.SecretKey)?.let {
      return it
    }

    val generator =
      KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
    generator.init(
      KeyGenParameterSpec.Builder(
        KEY_ALIAS,
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
      )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(256)
        .build()
    )
    return generator.generateKey()
  }

  /**
   * Uses the same lookup-or-create pattern as getOrCreateKey, but for an HMAC-SHA256 key that may
   * only sign and verify and is used only for PIN digests.
   */
  private fun getOrCreatePinKey(): javax.crypto.SecretKey {
    val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
    (keyStore.getKey(PIN_KEY_ALIAS, null) as? javax.crypto.SecretKey)?.let {
      return it
    }

    val generator =
      KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, KEYSTORE_PROVIDER)
    generator.init(
      KeyGenParameterSpec.Builder(
        PIN_KEY_ALIAS,
        KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY,
      )
        .setDigests(KeyProperties.DIGEST_SHA256)
        .build()
    )
    return generator.generateKey()
  }

  /**
   * MACing "employeeId:pin" ties the PIN to its employee, so the same PIN for two employees gives
   * different digests. The result is Base64 with no line breaks.
   */
  private fun pinDigest(employeeId: String, pin: String): String {
    val mac = Mac.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256)
    mac.init(getOrCreatePinKey())
    return Base64.encodeToString(
      mac.doFinal("$employeeId:$pin".toByteArray(Charsets.UTF_8)),
      Base64.NO_WRAP,
    )
  }

  /**
   * The preference name comes from a digest of "employeeId:identity" rather than the raw id. It
   * stays the same for one employee while the PIN key exists, and the _failures and _retry_at
   * counters are named from this same prefix.
   */
  private fun pinPreferenceKey(employeeId: String) =
    "offline_pin_${pinDigest(employeeId, "identity")}"

  /**
   * Every character is compared no matter where the first difference is, so timing does not reveal
   * how many leading characters matched. Only a length mismatch returns early.
   */
  private fun constantTimeEquals(left: String, right: String): Boolean {
    if (left.length != right.length) return false
    var difference = 0
    for (index in left.indices) {
      difference = difference or (left[index].code xor right[index].code)
    }
    return difference == 0
  }

  companion object {
    private const val PREFERENCES_NAME = "tastio_mobile_offline_secure"
    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    private const val KEY_ALIAS = "tastio_mobile_offline_device_key_v1"
    private const val PIN_KEY_ALIAS = "tastio_mobile_offline_offline_pin_key_v1"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val GCM_TAG_BITS = 128
    private const val SEPARATOR = "."
    private const val MAX_PIN_ATTEMPTS = 5
  }
}
