/*
 * Generates a throwaway EC key pair in the Android keystore to learn whether this device keeps
 * keys in secure hardware, and returns the outcome as a PreFlightResult. generatePreFlightKey logs
 * the keystore feature version and API level, builds a key spec whose purposes depend on the API
 * level, and adds a StrongBox requirement when the injected StrongBoxEnforcement asks for it. It
 * then reads the generated private key's KeyInfo and passes it to isSecuredByHardware. Any
 * throwable along the way becomes KeyGenerationFailed instead of propagating.
 */
package com.stripe.cots.common.compatibility

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties

import com.stripe.cots.common.compatibility.PreFlightResult.GeneratedKey
import com.stripe.cots.common.compatibility.PreFlightResult.KeyGenerationFailed
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

internal class AndroidPreFlightKeyGenerator(
  private val context: Context,
  private val sdkInt: SdkInt,
  private val strongBoxEnforcement: StrongBoxEnforcement,
  private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : PreFlightKeyGenerator {
  /**
   * Determines whether a key is protected by secure hardware. On API 31+ checks
   * [KeyInfo.getSecurityLevel] (StrongBox or TEE); on older levels falls back to
   * [KeyInfo.isInsideSecureHardware].
   */
  private fun KeyInfo.isSecuredByHardware(): Boolean {
    return if (sdkInt.isAtLeast(Build.VERSION_CODES.S)) {
      this.securityLevel in listOf(
        KeyProperties.SECURITY_LEVEL_STRONGBOX,
        KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT,
      )
    } else {
      // isInsideSecureHardware is flagged `deprecated`, but for android api levels <31
      // we don't have access to `securityLevel`.
      isInsideSecureHardware
    }
  }

  // Generates a probe EC key in the Android keystore and reports whether it is hardware backed.
  override suspend fun generatePreFlightKey(): PreFlightResult {
    return try {
      // A null feature list is treated as empty so the lookup below cannot fail on it.
      val systemAvailableFeatures = context.packageManager.systemAvailableFeatures ?: arrayOf()
      // The hardware keystore feature version is only read on API 31 and later; below that, or
      // when the feature is not listed, 0 is logged.
      val keystoreVersion = if (sdkInt.isAtLeast(Build.VERSION_CODES.S)) {
        systemAvailableFeatures
          .find { it.name == PackageManager.FEATURE_HARDWARE_KEYSTORE }?.version ?: 0
      } else {
        0
      }
      logger.d(
        message = "Generating preflight key",
        "keystoreVersion" to keystoreVersion,
        "apiLevel" to sdkInt.value,
      )

      // This string serves both as the keystore alias and, converted to bytes, as the attestation
      // challenge.
      val keyDetails = "preflight"

      val keyPairGenerator = KeyPairGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_EC,
        "AndroidKeyStore",
      )
      val secretKeyFactory: KeyFactory = KeyFactory.getInstance(
        KeyProperties.KEY_ALGORITHM_EC,
        "AndroidKeyStore",
      )

      // Key agreement is only added on API 31 and later, where PURPOSE_AGREE_KEY exists; older
      // levels get sign and verify only.
      val purposes = if (sdkInt.isAtLeast(Build.VERSION_CODES.S)) {
        KeyProperties.PURPOSE_AGREE_KEY or KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
      } else {
        KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
      }

      val parameterSpecBuilder = KeyGenParameterSpec.Builder(keyDetails, purposes)
        .setDigests(KeyProperties.DIGEST_SHA256)
        .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setAttestationChallenge(keyDetails.toByteArray())
        .setKeySize(256)

      // Any failure caused by requesting StrongBox surfaces in the catch below as
      // KeyGenerationFailed rather than as a GeneratedKey.
      if (strongBoxEnforcement.requiresStrongBox()) {
        parameterSpecBuilder
          .setIsStrongBoxBacked(true)
      }

      val keyPairGeneratorSpec = parameterSpecBuilder.build()

      keyPairGenerator.initialize(keyPairGeneratorSpec)

      val keyPair = keyPairGenerator.genKeyPair()
      val secretKey = keyPair.private

      // The hardware-backing flags come from KeyInfo, which is obtained for the generated private
      // key through the AndroidKeyStore KeyFactory.
      val keyInfo: KeyInfo = secretKeyFactory
        .getKeySpec(secretKey, KeyInfo::class.java)
      val isSecuredByHardware = keyInfo.isSecuredByHardware()

      GeneratedKey(isInsideSecureHardware = isSecuredByHardware)
    } catch (t: Throwable) {
      KeyGenerationFailed(t)
    }
  }

  companion object
}
