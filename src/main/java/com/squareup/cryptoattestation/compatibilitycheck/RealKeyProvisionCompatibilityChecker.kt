package com.squareup.cryptoattestation.compatibilitycheck

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import com.squareup.owners.Team
import com.squareup.posencryption.KeyReport
import com.squareup.protos.hieroglyph.RefreshKeyRequest.CompatibilityTest
import java.io.FileWriter
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import unnamed.AppContext
import unnamed.ByteTagHolder
import unnamed.ClientHolder
import unnamed.CompatibilityChecker
import unnamed.KeyCompatibilityReporter
import unnamed.MetronLogger
import unnamed.MultiTaskRunnable
import unnamed.NfcSupport
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.TimeoutSource
import unnamed.WrapperTask

/**
 * Tests the device key store for what ECR keys need (an RSA wrapping key, AES encryption, HMAC
 * signing) and reports what it found as a [KeyReport]. The report is prepared on its own thread when
 * the scope is entered; a watcher waits for it at most the flag-backed timeout and then shuts the
 * thread down. A report kept in a file from an earlier run on the same build is read back instead
 * when the cached-report flag is on. Written from its callers: ProviderFactory3 kind 3 (the
 * constructor), the component (a CompatibilityChecker and a ScopeListener), MultiTaskRunnable case 15
 * (the background check), WrapperTask case 6 (the timed wait), ShutdownExecutorAction,
 * CompatibilityReportCacheFactory and MeetsRequirementCheck (the report and whether it passed).
 */
class RealKeyProvisionCompatibilityChecker(
  val blockedDevices: NfcSupport,
  useCachedReportFeatureFlag: ClientHolder,
  globalFileProvider: AppContext,
  val tag: ByteTagHolder,
  gson: Gson,
  @JvmField val timeouts: TimeoutSource,
  val crashReporter: MetronLogger,
) : CompatibilityChecker, ScopeListener {

  /** The one thread the report is prepared on; shut down once the prepare timeout has passed. */
  val executor: ExecutorService = Executors.newSingleThreadExecutor()

  private val reporter: KeyCompatibilityReporter by lazy(
    CompatibilityReportCacheFactory(useCachedReportFeatureFlag, globalFileProvider, gson, this)
  )

  @Volatile
  private var report: KeyReport? = null

  override fun onEnterScope(scope: ScopeContext) {
    val future = executor.submit(MultiTaskRunnable(15.toByte(), this))
    Thread(WrapperTask(future, this, ShutdownExecutorAction(this), 6.toByte())).start()
  }

  override fun onExitScope() {
    ShutdownExecutorAction(this).invoke()
  }

  /** The report; the key store is tested on the first call only. */
  fun compatibilityReport(): KeyReport = checkCompatibility()

  @Synchronized
  override fun checkCompatibility(): KeyReport {
    report?.let { return it }
    val found = reporter.getValidReport() ?: runTests().also { save(it) }
    report = found
    return found
  }

  private fun runTests(): KeyReport {
    val passed = mutableListOf<CompatibilityTest>()
    val failed = mutableListOf<CompatibilityTest>()
    val skipped = mutableListOf<CompatibilityTest>()
    var securityLevel = -1
    var keySize = -1

    // The wrapping key is generated with PURPOSE_WRAP_KEY, which the key store takes from Android P.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      failed += CompatibilityTest.OS_VERSION
      skipped += CompatibilityTest.values().filter { it != CompatibilityTest.OS_VERSION }
      return newReport(passed, failed, skipped, securityLevel, keySize)
    }
    passed += CompatibilityTest.OS_VERSION

    val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
    try {
      // The RSA wrapping key as RealHieroglyphKeyProvider generates it, at the size it falls back to.
      val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE)
      generator.initialize(
        KeyGenParameterSpec.Builder(TEST_WRAPPING_KEY_ALIAS, KeyProperties.PURPOSE_WRAP_KEY)
          .setDigests(KeyProperties.DIGEST_SHA256)
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
          .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
          .setKeySize(WRAPPING_KEY_SIZE)
          .build()
      )
      val keyPair = generator.generateKeyPair()
      val keyFactory = java.security.KeyFactory.getInstance(keyPair.private.algorithm, KEY_STORE)
      val info = keyFactory.getKeySpec(keyPair.private, KeyInfo::class.java)
      securityLevel = securityLevelOf(info)
      keySize = info.keySize
      passed += CompatibilityTest.KEY_GENERATION
    } catch (e: InterruptedException) {
      throw e
    } catch (e: Exception) {
      crashReporter.reportError(Team.FOUNDATION, e)
      failed += CompatibilityTest.KEY_GENERATION
    }

    runTest(CompatibilityTest.AES_KEY_ENCRYPTION, passed, failed) {
      val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
      generator.init(
        KeyGenParameterSpec.Builder(TEST_AES_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
          .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
          .build()
      )
      val cipher = Cipher.getInstance("AES/GCM/NoPadding")
      cipher.init(Cipher.ENCRYPT_MODE, generator.generateKey())
      cipher.doFinal(TEST_DATA)
    }
    runTest(CompatibilityTest.HMAC_KEY_SIGNING, passed, failed) {
      val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, KEY_STORE)
      generator.init(KeyGenParameterSpec.Builder(TEST_HMAC_KEY_ALIAS, KeyProperties.PURPOSE_SIGN).build())
      val mac = Mac.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256)
      mac.init(generator.generateKey())
      mac.doFinal(TEST_DATA)
    }
    for (alias in listOf(TEST_WRAPPING_KEY_ALIAS, TEST_AES_KEY_ALIAS, TEST_HMAC_KEY_ALIAS)) {
      if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
    }

    // The phone model, keymaster version and key import tests are not run here.
    skipped += CompatibilityTest.values().filter { it !in passed && it !in failed }
    return newReport(passed, failed, skipped, securityLevel, keySize)
  }

  private fun runTest(
    test: CompatibilityTest,
    passed: MutableList<CompatibilityTest>,
    failed: MutableList<CompatibilityTest>,
    body: () -> Unit,
  ) {
    try {
      body()
      passed += test
    } catch (e: InterruptedException) {
      throw e
    } catch (e: Exception) {
      crashReporter.reportError(Team.FOUNDATION, e)
      failed += test
    }
  }

  // The key store's security level as KeyInfo gives it (from Android S), else software or trusted
  // environment as the key is inside secure hardware or not.
  @Suppress("DEPRECATION")
  private fun securityLevelOf(info: KeyInfo): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      info.securityLevel
    } else if (info.isInsideSecureHardware) {
      KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
    } else {
      KeyProperties.SECURITY_LEVEL_SOFTWARE
    }

  // KeyReport's three lists are, in order, the passed, failed and skipped tests (the order
  // RealHieroglyphKeyProvider sends them in the refresh request's EcrCompatibilityReport).
  private fun newReport(
    passed: List<CompatibilityTest>,
    failed: List<CompatibilityTest>,
    skipped: List<CompatibilityTest>,
    securityLevel: Int,
    keySize: Int,
  ): KeyReport =
    KeyReport(
      if (failed.isEmpty()) KeyReport.COMPATIBLE else KeyReport.INCOMPATIBLE,
      securityLevel,
      keySize,
      passed,
      failed,
      skipped,
    ).apply {
      fingerprint = Build.FINGERPRINT
      securityPatch = Build.VERSION.SECURITY_PATCH
    }

  // Keeps the report in the reporter's file, where a later run reads it back while the build matches.
  private fun save(report: KeyReport) {
    try {
      FileWriter(reporter.reportFile).use { reporter.gson.toJson(report, it) }
    } catch (e: IOException) {
      crashReporter.reportError(Team.FOUNDATION, e)
    }
  }

  private companion object {
    const val KEY_STORE = "AndroidKeyStore"
    const val WRAPPING_KEY_SIZE = 2048
    const val TEST_WRAPPING_KEY_ALIAS = "key_provision_compatibility_wrapping_key"
    const val TEST_AES_KEY_ALIAS = "key_provision_compatibility_aes_key"
    const val TEST_HMAC_KEY_ALIAS = "key_provision_compatibility_hmac_key"
    val TEST_DATA = ByteArray(16)
  }
}
