/*
 * Builds an encrypted SharedPreferences store named secure_session_keystore for the factory's
 * application. It builds an AES-256 GCM key spec with no padding and checks it against fixed
 * requirements. Under a shared lock, it creates the master key in the Android keystore if the key
 * is absent. It then sets up a key keyset and a value keyset, both wrapped by that master key, and
 * opens the store with them. Preference names are encrypted with AES256_SIV and values with
 * AES256_GCM.
 */
package com.squareup.cardreaders

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator
import unnamed.PreconditionHelpers
import unnamed.KeystoreLock
import unnamed.ThrowHelper2
import unnamed.ThrowHelpers

/**
 * Acts as a no-argument function that returns SharedPreferences or null, so it can be passed
 * wherever such a factory is expected; receiver supplies the application context.
 */
internal class SecureSessionKeystoreFactorySharedPreferenceWrapperFactory(
  private val receiver: SecureSessionKeystoreFactory
) : () -> SharedPreferences? {
  /**
   * Each call repeats the whole setup, but the keystore key is generated only when its alias is
   * missing, so later calls reuse the same key.
   */
  override fun invoke(): SharedPreferences? {
    val context: Context = receiver.application
    context.applicationContext

    // The scheme is fixed here, so the when below always takes the AES256_GCM branch.
    val scheme: MasterKey.KeyScheme = MasterKey.KeyScheme.AES256_GCM

    val spec: KeyGenParameterSpec? = when (scheme) {
      // Purpose 3 combines encrypt and decrypt, which is what the purposes check below expects.
      MasterKey.KeyScheme.AES256_GCM ->
        KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
          .setBlockModes("GCM")
          .setEncryptionPaddings("NoPadding")
          .setKeySize(256)
          .build()
      else -> {
        ThrowHelpers.failWithPrefix(scheme, "Unsupported scheme: ")
        return null
      }
    }

    if (spec == null) {
      throw NullPointerException("KeyGenParameterSpec was null after build() check")
      return null
    }

    val lockHelper = KeystoreLock.lock
    val keySize = spec.getKeySize()
    // Arrays.equals compares element by element, so the spec must list exactly this one mode; for
    // example, [GCM, CBC] would fail.
    val original = arrayOf("GCM")

    val blockModes = spec.getBlockModes()
    // The master key spec must be AES-256 GCM without padding, usable for encrypt and decrypt.
    if (keySize != 256) {
      PreconditionHelpers.throwIllegalArgument("invalid key size, want 256 bits got " + spec.getKeySize() + " bits")
    } else if (!Arrays.equals(blockModes, original)) {
      ThrowHelpers.failWithPrefix(Arrays.toString(blockModes), "invalid block mode, want GCM got ")
    } else {
      // Purposes must equal exactly 3; a spec made for encrypt only (1) would fail here.
      if (spec.getPurposes() != 3) {
        ThrowHelper2.throwIllegalArgument(
          spec.getPurposes(),
          "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
        )
      } else {
        val original = arrayOf("NoPadding")

        val encryptionPaddings: Array<String> = spec.getEncryptionPaddings()
        if (!Arrays.equals(encryptionPaddings, original)) {
          ThrowHelpers.failWithPrefix(Arrays.toString(encryptionPaddings), "invalid padding mode, want NoPadding got ")
        } else if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
          PreconditionHelpers.throwIllegalArgument("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        } else {
          // Create the master key in the Android keystore if it doesn't exist yet.
          synchronized(KeystoreLock.lock) {
            // The alias check and the key generation sit inside one lock, so two callers cannot
            // both find the alias missing and both generate a key.
            val alias: String = spec.getKeystoreAlias()
            val ks: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            // A Java KeyStore must be loaded before it can be queried; AndroidKeyStore takes no
            // load parameters.
            ks.load(null as KeyStore.LoadStoreParameter?)
            if (!ks.containsAlias(alias)) {
              try {
                val keyGenerator: KeyGenerator =
                  KeyGenerator.getInstance("AES", "AndroidKeyStore")
                keyGenerator.init(spec)
                keyGenerator.generateKey()
              } catch (e: ProviderException) {
                // The provider failure is rethrown as a GeneralSecurityException that keeps the
                // original message and cause.
                throw GeneralSecurityException(e.message, e)
              }
            }
          }
          // Both keysets below point at this alias through the android-keystore URI, so the master
          // key encrypts each of them.
          val alias: String = spec.getKeystoreAlias()
          val keyEncryptionScheme: PrefKeyEncryptionScheme = PrefKeyEncryptionScheme.AES256_SIV
          val valueEncryptionScheme: PrefValueEncryptionScheme = PrefValueEncryptionScheme.AES256_GCM
          // Both primitive types must be registered with Tink before the templates and primitives
          // below can be resolved.
          DeterministicAeadConfig.register()
          AeadConfig.register()
          val applicationContext: Context = context.applicationContext
          // SIV is deterministic, so the same preference name always encrypts to the same stored
          // key and lookups by name keep working.
          val keyKeysetHandle: KeysetHandle =
            AndroidKeysetManager.Builder()
              .withKeyTemplate(KeyTemplates.get(keyEncryptionScheme.name))
              .withSharedPref(
                applicationContext,
                "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                "secure_session_keystore"
              ).withMasterKeyUri("android-keystore://" + alias)
              .build()
              .getKeysetHandle()
          // The value keyset lives in the same prefs file as the key keyset but under its own
          // entry; GCM values use a fresh nonce on each write.
          val valueKeysetHandle: KeysetHandle =
            AndroidKeysetManager.Builder()
              .withKeyTemplate(KeyTemplates.get(valueEncryptionScheme.name))
              .withSharedPref(
                applicationContext,
                "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                "secure_session_keystore"
              ).withMasterKeyUri("android-keystore://" + alias)
              .build()
              .getKeysetHandle()
          val daead: DeterministicAead = keyKeysetHandle.getPrimitive(DeterministicAead::class.java)
          val aead: Aead = valueKeysetHandle.getPrimitive(Aead::class.java)
          // The store opens its file with MODE_PRIVATE.
          return EncryptedSharedPreferences.create(
            "secure_session_keystore",
            alias,
            applicationContext,
            keyEncryptionScheme,
            valueEncryptionScheme
          )
        }
      }
    }
    return null
  }
}
