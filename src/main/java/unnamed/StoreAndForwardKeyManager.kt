/*
 * Keeps two caches, one for the StoreAndForward key and one for the bill key, and hands out an
 * encryptor built from a cached, unexpired key. Every getEncryptor call first pulls fresh keys
 * from the provider into both caches through storePublicKey. That step validates the fields,
 * parses the expiration and decodes the certificate. It also schedules a refresh task for the
 * moment the new key expires. Both methods lock the same monitor, so cache updates and encryptor
 * creation never interleave. Leaving the scope cancels the pending refresh.
 */
package unnamed

import com.squareup.owners.Team
import com.squareup.eventstream.v1.EventStream
import dagger.Lazy
import java.security.cert.CertificateException
import java.text.ParseException
import java.util.Objects
import logcat.LogPriority
import logcat.logcat
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/** Caches the public StoreAndForward key and provides an Encryptor */
internal class StoreAndForwardKeyManager(
  private val keyProvider: StoreAndForwardKeyProvider,
  private val eventLogger: StoreAndForwardAnalytics,
  private val scheduler: MainThreadExecutor,
  lazy: Lazy<OfflineModeMonitor>,
  private val certificateValidator: TimeSource2,
  private val errorReporter: MetronLogger
) : ReaderMarker {

  /**
   * One task is reused for every scheduled refresh, which lets onExitScope cancel it by reference.
   */
  private val refreshTask = MultiTaskRunnable(18.toByte(), lazy)
  /**
   * Each KeyEntry holds the key record in primary and the encryptor built from it in secondary.
   */
  @JvmField internal val storeAndForwardKeyCache = KeyEntry()
  private val storeAndForwardBillKeyCache = KeyEntry()

  /** Returns the encryptor cached in [key], creating a new one from a still valid public key if needed */
  @Synchronized fun getEncryptor(
    key: KeyEntry
  ): JweEncrypter? {
    // Get the most recent keys
    val accountState = keyProvider.provideStoreAndForwardKey()
    // Both caches are refreshed whichever entry was passed in, so one call keeps the two keys up
    // to date.
    storePublicKey(accountState, storeAndForwardKeyCache)
    val accountBillState = keyProvider.provideStoreAndForwardBillKey()
    storePublicKey(accountBillState, storeAndForwardBillKeyCache)

    // Check if previous JWE is still valid
    if (key.secondary != null) {
      // secondary holds a JweEncrypter whose key is the cached key and keyProvider its KeyProvider.
      val cached = key.secondary as JweEncrypter
      val expirationClock = cached.keyProvider as KeyProvider
      val timestamp = cached.key

      // The cached encryptor's own provider decides expiry, using the value the encryptor was
      // built with.
      if (!expirationClock.isExpired(timestamp)) {
        // Cached JWE still valid
        return key.secondary as JweEncrypter?
      }
      // Cached JWE expired
      key.secondary = null
    }

    // This is reached when there is no encryptor or the old one has expired. A new one is built
    // only if the record's expiration is still in the future.
    val primary = key.primary as StoreAndForwardKeyRecord?

    if (primary != null && primary.expiration > System.currentTimeMillis()) {
      // Try to (re)initialize the JWE encryptor with the valid public key
      try {
        key.secondary =
          JweEncrypter(Objects.requireNonNull(key.primary as StoreAndForwardKeyRecord), StoreAndForwardKeyRecord.keyProvider)
      } catch (e: CertificateException) {
        // A rejected certificate leaves secondary null, so the no-encryptor event below also
        // fires.
        errorReporter.reportWithMessage(e, Team.CHECKOUT_FLOW, "Bad QueueBert public key certificate")
        eventLogger.analytics.logEvent(LegacyEventName("snf bad-certificate", EventStream.Name.ACTION))
      }
    } else {
      // No (valid) key for StoreAndForward
      logcat(LogPriority.VERBOSE) { "No valid StoreAndForward key" }
      eventLogger.analytics.logEvent(LegacyEventName("snf invalid-key", EventStream.Name.ACTION))
    }

    // Null here means no valid key or a failed build. Callers must handle a null result.
    if (key.secondary == null) {
      // Failed to generate an active cipher for StoreAndForward
      eventLogger.analytics.logEvent(LegacyEventName("snf no-encryptor", EventStream.Name.ACTION))
    }
    return key.secondary as JweEncrypter?
  }

  private fun storePublicKey(
    key: QueueBertStoreAndForwardKey?,
    entry: KeyEntry
  ) {
    // A missing response only logs an event and keeps whatever record is already cached.
    if (key == null) {
      eventLogger.analytics.logEvent(LegacyEventName("snf bad-account-status-response", EventStream.Name.ACTION))
      return
    }

    // This is the same monitor as the @Synchronized getEncryptor, and it is reentrant when called
    // from there.
    synchronized(this) {
      if (
        key.bletchleyKeyId.isNullOrBlank() ||
        key.expiration.isNullOrBlank() ||
        key.rawCertificate.isNullOrBlank()
      ) {
        errorReporter.reportError(Team.CHECKOUT_FLOW, NullPointerException("Invalid public key $key"))
        eventLogger.analytics.logEvent(LegacyEventName("snf invalid-key", EventStream.Name.ACTION))
        return
      }

      // A matching key id means the record is left alone, so its encryptor and the scheduled
      // refresh stay as they are.
      if (key.bletchleyKeyId == (entry.primary as StoreAndForwardKeyRecord?)?.keyId) {
        // This key is already cached
        return
      }

      val expiration: Long
      val certificate: ByteString?

      try {
        // If the date does not parse, the method returns early and the previously cached record
        // stays in place.
        expiration =
          IsoDateFormatter.parse(requireNotNull(key.expiration)).time
      } catch (e: ParseException) {
        errorReporter.reportWithMessage(e, Team.CHECKOUT_FLOW, "Bad public key expiration date: ${key.expiration}")
        eventLogger.analytics.logEvent(LegacyEventName("snf invalid-key-expiration", EventStream.Name.ACTION))
        return
      }

      certificate = key.rawCertificate?.let {
        it.decodeBase64()
      }

      // Null means the certificate text was not valid Base64.
      if (certificate == null) {
        errorReporter.reportError(
          Team.CHECKOUT_FLOW,
          IllegalArgumentException("Cannot decode raw certificate: ${key.rawCertificate}")
        )
        eventLogger.analytics.logEvent(LegacyEventName("snf invalid-key", EventStream.Name.ACTION))
        return
      }

      entry.primary = StoreAndForwardKeyRecord(
        certificateValidator = certificateValidator,
        keyId = requireNotNull(key.bletchleyKeyId),
        certificate = certificate.toByteArray(),
        expiration = expiration
      )
      // Clearing the encryptor forces getEncryptor to build a new one from the replaced key.
      entry.secondary = null

      // For example, an expiration one hour ahead gives a delay of 3,600,000 ms. An already
      // expired key gives zero or less.
      val delay = expiration - System.currentTimeMillis()
      scheduler.scheduleDelayed(refreshTask, delay)
    }
  }

  override fun onEnterScope(scope: ScopeContext) {
  }

  override fun onExitScope() {
    // Only the refresh task is cancelled here; the cached keys and encryptors stay as they are.
    scheduler.cancel(refreshTask)
  }
}
