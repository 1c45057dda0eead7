/*
 * Manages IPEK secret keys in the Android key store and asks a key service for new ones. A key
 * counts as valid only with a future expiration in the expiration cache and a key store entry
 * under its suffixed alias. With synchronized provisioning on, reads take the companion's shared
 * read lock while provisioning callers hold its write side. requestKeyRefresh creates a fresh RSA
 * wrapping key and waits up to two minutes for an unexpired sealed ticket. It then sends the
 * public key, certificate chain, ticket and compatibility report in one refresh request.
 */
package com.squareup.posencryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE
import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.protos.hieroglyph.AugmentedStatus
import com.squareup.protos.hieroglyph.ClientPublicKey
import com.squareup.protos.hieroglyph.KeyScope
import com.squareup.protos.hieroglyph.PublicKeyConfig
import com.squareup.protos.hieroglyph.RefreshKeyRequest
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.stream.Collectors
import javax.crypto.SecretKey
import javax.inject.Provider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okio.ByteString
import unnamed.Clock2
import unnamed.CompatibilityChecker
import unnamed.HieroglyphKeyExpirationCache
import unnamed.HieroglyphKeyService
import unnamed.SynchronizedKeyProvisioning
import unnamed.KeyProvisioningContention
import unnamed.Minesweeper
import unnamed.MetronLogger
import unnamed.SealedTicketBuilder
import unnamed.SealedTicketHolder
import unnamed.TicketStore

class RealHieroglyphKeyProvider(
  private val keyRequestSink: HieroglyphKeyService,
  private val refreshCoordinator: TicketStore,
  imageConverter: Any,
  wrappingKeyManager: Any,
  typeTagSingleton: Any,
  val keyExpirations: HieroglyphKeyExpirationCache,
  private val keySuffixProvider: @JvmSuppressWildcards Provider<String?>,
  private val compatibilityChecker: CompatibilityChecker,
  val errorReporter: MetronLogger,
  val featureFlags: Clock2
) : HieroglyphKeyProvider {

  /**
   * Assigned in init; if KeyStore.getInstance itself fails with a tolerated exception the property
   * stays unassigned, and any later read throws.
   */
  lateinit var keyStore: KeyStore
    private set

  companion object {
    private const val ECR_WRAPPING_KEY_ALIAS = "ECR-wrapping-key"
    /**
     * One lock for every instance: IPEK readers share it, and emitKeyFetchStates holds the write
     * side while it checks and refreshes keys.
     */
    val keyLock: ReentrantReadWriteLock = ReentrantReadWriteLock()
    val allKeyTypes = listOf(
        KEY_TYPE.PIN_KEY,
        KEY_TYPE.HMAC_PIN_KEY,
        KEY_TYPE.PAN_KEY,
        KEY_TYPE.HMAC_PAN_KEY
    )
    val panKeyTypes = listOf(
        KEY_TYPE.PAN_KEY,
        KEY_TYPE.HMAC_PAN_KEY
    )
    /**
     * Fallback ticket with an empty payload and zero timestamps, used when no unexpired ticket
     * arrives before the deadline.
     */
    private val emptyTicket = SealedTicketBuilder()
        .payload(ByteString.EMPTY)
        .expires_at(0L)
        .create_timestamp(0L)
        .build()
  }

  init {
    try {
      // load(null) initializes the Android key store, which takes no stream or password.
      keyStore = KeyStore.getInstance("AndroidKeyStore")
      keyStore.load(null)
    } catch (e: Exception) {
      errorReporter.reportError(Team.PAYMENTS_SECURITY_SERVICES, e)
      // Key store setup failures are reported and tolerated; anything else is rethrown
      if (!(e is KeyStoreException || e is CertificateException || e is IOException ||
              e is NoSuchAlgorithmException)
      ) {
        throw e
      }
    }
  }

  fun getIpekKey(type: KEY_TYPE): SecretKey? {
    // Only a flag value of exactly true selects the locked path; false or null reads without the
    // lock.
    return if (featureFlags.flowFor(SynchronizedKeyProvisioning.INSTANCE).value == true) {
      getIpekKeyWithLock(type)
    } else {
      getIpekKeyWithoutProvisioning(type)
    }
  }

  /**
   * Returns null for an invalid key; a failed lookup or cast to a secret key entry is reported and
   * rethrown.
   */
  private fun getIpekKeyWithoutProvisioning(type: KEY_TYPE): SecretKey? {
    if (!isKeyValid(type)) {
      return null
    }
    val key = getKeyAlias(type)
    return try {
      val entry = keyStore.getEntry(
          key,
          null
      ) as KeyStore.SecretKeyEntry
      entry.secretKey
    } catch (e: Exception) {
      errorReporter.reportError(Team.PAYMENTS_SECURITY_SERVICES, e)
      throw e
    }
  }

  private fun getIpekKeyWithLock(type: KEY_TYPE): SecretKey? {
    // Contention is logged before blocking, so a reader waiting on a provisioning writer leaves a
    // trace; the read lock stays held until the finally.
    if (!keyLock.readLock().tryLock()) {
      errorReporter.log(
          KeyProvisioningContention(
              Thread.currentThread().name,
              "read",
              "getIpekKeyWithoutProvisioning"
          )
      )
      keyLock.readLock().lockInterruptibly()
    }
    try {
      if (!isKeyValid(type)) {
        return null
      }
      val key = getKeyAlias(type)
      return try {
        val entry = keyStore.getEntry(
            key,
            null
        ) as KeyStore.SecretKeyEntry
        entry.secretKey
      } catch (e: Exception) {
        errorReporter.reportError(Team.PAYMENTS_SECURITY_SERVICES, e)
        throw e
      }
    } finally {
      keyLock.readLock()
          .unlock()
    }
  }

  fun getKeyAlias(type: KEY_TYPE): String {
    // A null suffix becomes empty, giving aliases like "IPEK-pin-key-"; changing the suffix points
    // every lookup at different entries.
    val keySuffix = keySuffixProvider.get() ?: ""
    return when (type) {
      KEY_TYPE.PIN_KEY -> "IPEK-pin-key-$keySuffix"
      KEY_TYPE.PAN_KEY -> "IPEK-pan-key-$keySuffix"
      KEY_TYPE.HMAC_PIN_KEY -> "IPEK-hmac-pin-key-$keySuffix"
      KEY_TYPE.HMAC_PAN_KEY -> "IPEK-hmac-pan-key-$keySuffix"
    }
  }

  /**
   * Determines if the key is still valid: it has an expiration in the future and is
   * present in the key store.
   */
  override fun isKeyValid(type: KEY_TYPE): Boolean {
    val keyAlias = getKeyAlias(type)
    val expiration = keyExpirations.expirations[keyAlias]
    // A key missing from the expiration cache is invalid even if the store has it; a past
    // expiration returns false before the store is queried.
    return if (expiration != null) {
      expiration > System.currentTimeMillis() && keyStore.containsAlias(keyAlias)
    } else {
      false
    }
  }

  /**
   * Generates a new ECR wrapping key and sends a key refresh request for [keyTypes].
   */
  fun requestKeyRefresh(keyTypes: List<KEY_TYPE>) {
    var keySize: Int = compatibilityChecker.checkCompatibility().keySize
    // A reported key size of -1 falls back to 2048 bits.
    if (keySize == -1) {
      keySize = 2048
    }

    val staleWrappingKey = ECR_WRAPPING_KEY_ALIAS
    // The old wrapping key is deleted so the generator below creates a fresh pair under the same
    // alias.
    if (keyStore.containsAlias(staleWrappingKey)) {
      keyStore.deleteEntry(staleWrappingKey)
    }

    val startDate: Calendar = Calendar.getInstance()
    // The validity window runs from 7 days ago to 358 days ahead, since the calendar moves back 7
    // days and then forward 365.
    startDate.add(Calendar.DATE, -7)
    val startTime = startDate.time

    startDate.add(Calendar.DATE, 365)
    val endTime = startDate.time

    val keyPairGenerator: KeyPairGenerator =
        KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA,
            keyStore.provider
        )

    // The start time's text doubles as the attestation challenge, so the key store issues an
    // attestation certificate chain for this key.
    val parameterSpec =
        KeyGenParameterSpec.Builder(
            ECR_WRAPPING_KEY_ALIAS,
            KeyProperties.PURPOSE_WRAP_KEY)
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setIsStrongBoxBacked(false)
            .setKeySize(keySize)
            .setKeyValidityStart(startTime)
            .setKeyValidityEnd(endTime)
            .setAttestationChallenge(startTime.toString().toByteArray())
            .build()

    keyPairGenerator.initialize(parameterSpec)
    // The generated pair is stored under the alias; its public key and chain are read back through
    // the certificate below.
    keyPairGenerator.generateKeyPair()

    val cert = keyStore.getCertificate(ECR_WRAPPING_KEY_ALIAS)
    val clientPublicKey: ByteString = ByteString.of(*cert.publicKey.encoded)
    // Each certificate in the chain is sent in its encoded form.
    val clientPublicKeyCertificateChain: List<ByteString> =
        Arrays.stream(keyStore.getCertificateChain(ECR_WRAPPING_KEY_ALIAS))
            .map { certificate: Certificate ->
              ByteString.of(*certificate.encoded)
            }
            .collect(Collectors.toList())

    // Waits on ticket updates until an unexpired ticket is there or the deadline passes, falling
    // back to an empty ticket
    val maxSecondsToWait =
        2.toDuration(DurationUnit.MINUTES).toLong(DurationUnit.SECONDS).toInt()
    refreshCoordinator.ticket?.checkExpiration(System.currentTimeMillis())
    val deadline: Calendar = Calendar.getInstance()
    deadline.add(Calendar.SECOND, maxSecondsToWait)
    val deadlineTime = deadline.time
    // The ticket store's lock must be held to await its notEmpty condition; the finally releases
    // it even if awaiting is interrupted.
    refreshCoordinator.lock.lock()
    (refreshCoordinator.factory.get() as Minesweeper).requestRefresh()
    val latestTicket = try {
      var ticket = refreshCoordinator.ticket
      var timedOut = false
      // A true result from checkExpiration counts as expired, so waiting continues.
      while (!timedOut && (ticket == null || ticket.checkExpiration(System.currentTimeMillis()))) {
        // awaitUntil returning false ends the loop at the 120-second deadline; each wake re-reads
        // the ticket, and the newest one is used.
        timedOut = !refreshCoordinator.notEmpty.awaitUntil(deadlineTime)
        ticket = refreshCoordinator.ticket
      }
      ticket
    } finally {
      refreshCoordinator.lock.unlock()
    }
    val currentTicket: SealedTicketHolder = latestTicket ?: SealedTicketHolder(emptyTicket)

    // A second compatibility check supplies the report fields sent to the service.
    val report = compatibilityChecker.checkCompatibility()
    val publicKeyConfig = PublicKeyConfig(report.keySize.toLong(), ByteString.EMPTY)
    val ecrReport = RefreshKeyRequest.EcrCompatibilityReport(
        report.compatibilityStatus,
        report.securityLevel.toLong(),
        report.supportedPaddings.toList(),
        report.supportedDigests.toList(),
        report.supportedBlockModes.toList(),
        publicKeyConfig,
        ByteString.EMPTY
    )

    val refreshKeyRequest =
        RefreshKeyRequest(
            ClientPublicKey(
                key_bytes = clientPublicKey,
                certificate_chain = clientPublicKeyCertificateChain),
            keyTypes.map {
              // Each key type maps to one key scope, keeping the order of keyTypes.
              when (it) {
                KEY_TYPE.PIN_KEY -> KeyScope.ECR_PIN
                KEY_TYPE.PAN_KEY -> KeyScope.ECR_PAN
                KEY_TYPE.HMAC_PIN_KEY -> KeyScope.ECR_PIN_HMAC
                KEY_TYPE.HMAC_PAN_KEY -> KeyScope.ECR_PAN_HMAC
              }
            },
            currentTicket.message,
            -1L,
            ecrReport,
            ByteString.EMPTY)

    // The request is sent through blocking(), and emitKeyFetchStates calls this method inside
    // runInterruptible.
    keyRequestSink.refreshKey(refreshKeyRequest).blocking()
  }

  /**
   * Thrown for a backend denial; its message embeds the title, which reads "null" when absent.
   */
  internal class BackendDenyException(
    val uxHint: AugmentedStatus.UserExperienceHint,
    val localizedTitle: String?,
    val localizedDescription: String?
  ) : Exception("ECR Key provisioning denied due to $localizedTitle")
}
