/*
 * Produces a Play Integrity attestation for this app as a retrying detector. attest() fetches a
 * challenge from the service, hashes the request with the challenge nonce, asks a prepared token
 * provider for a token, and wraps that token with the nonce creation time and package name. The
 * token provider is prepared once per instance under a mutex, using the challenge's cloud project
 * number. warmupWithRequest() lets callers prepare it before the first attestation. detect() keeps
 * the last successful attestation whenever a new attempt returns null.
 */
package com.squareup.tinysweeper.detections

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.google.protobuf.ByteString
import com.squareup.lando.service.challenge.`Challenge$ChallengeRequest`
import com.squareup.lando.service.challenge.`Challenge$ChallengeResponse`
import com.squareup.protos.tinysweeper.android.`Tinysweeper$PlayIntegrityAttestation`
import com.squareup.tinysweeper.Detector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import unnamed.ChallengeService
import unnamed.Dispatcher4
import unnamed.IdLabelled
import unnamed.RetryConfig
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

public class PlayIntegrityDetection(
  private val context: Context,
  private val service: ChallengeService?,
  private val challengeExtras: List<IdLabelled>,
  scope: Dispatcher4,
) : Detector(
    config =
      RetryConfig(
        interval = 1.minutes,
        maxRetries = 4,
        jitter = 30.seconds,
      ),
    clock = scope,
  ) {

  private val packageName: String = context.packageName

  /**
   * Last successful attestation. It is only ever replaced by a non-null value, so once set it
   * stays set.
   */
  private var attestation: `Tinysweeper$PlayIntegrityAttestation`? = null

  /**
   * Hold a reference to Play Integrity client.
   */
  private val integrityManager = try {
    // A failure here leaves the manager null, and attest() then returns null instead of throwing.
    IntegrityManagerFactory.createStandard(context)
  } catch (e: Exception) {
    null
  }
  private val apiAvailability = GoogleApiAvailability.getInstance()

  /**
   * Null until warmup() succeeds; after that it is reused for every token request and never
   * cleared.
   */
  private var tokenProvider: StandardIntegrityTokenProvider? = null

  private val mutex = Mutex()

  override suspend fun detect(): Boolean {
    // The elvis operator keeps the previous attestation when this attempt fails, so detect() stays
    // true after one success.
    attestation = attest() ?: attestation

    return attestation != null
  }

  override fun toString(): String = attestation.toString()

  suspend fun attest(): `Tinysweeper$PlayIntegrityAttestation`? {
    // track whether Play is available
    val playAvailable = apiAvailability.isGooglePlayServicesAvailable(context) ==
      ConnectionResult.SUCCESS
    if (!playAvailable) return null

    val integrityManager = this.integrityManager ?: return null

    // get a challenge from Lando
    val request = challenge() ?: return null

    // This check runs outside the lock; warmup() checks again inside it, so concurrent callers
    // prepare the provider at most once.
    if (tokenProvider == null) warmup(request.playIntegrityCloudProject)
    // The nonce decoded as UTF-8 becomes the request hash, tying the token to this challenge. If
    // the provider could not be prepared, the result is null.
    val token = tokenProvider
      ?.request(StandardIntegrityTokenRequest.builder().setRequestHash(request.nonce?.toString("utf-8")).build())
      ?.await()
      ?: return null

    // return token as PlayIntegrityAttestation
    return `Tinysweeper$PlayIntegrityAttestation`.newBuilder()
      .setIntegrityNonceCreatedAtMs(request.nonceCreatedAtMs)
      .setToken(ByteString.copyFrom(token.token(), "utf-8"))
      .setPackageName(packageName)
      .build()
      .also { attestation = it }
  }

  suspend fun challenge(): `Challenge$ChallengeResponse`? {
    // Returns null when no service is configured. Each extra becomes a label-to-id identifier, and
    // a repeated label keeps its last id.
    return service
      ?.challenge(
        `Challenge$ChallengeRequest`.newBuilder()
          .setPlatform(`Challenge$ChallengeRequest`.Platform.ANDROID_PLAYINTEGRITY)
          .putAllIdentifiers(challengeExtras.associate { it.label to it.id })
          .build(),
      )
      ?.body()
  }

  /**
   * Prepares the Play Integrity token provider if one isn't already held.
   *
   * @param cloudProjectNumber The cloud project associated with the challenge to be used
   */
  suspend fun warmup(cloudProjectNumber: Long) {
    val playAvailable = apiAvailability.isGooglePlayServicesAvailable(context) ==
      ConnectionResult.SUCCESS
    if (!playAvailable) return

    // Re-checking under the lock stops two coroutines that both saw a null provider from each
    // preparing one.
    mutex.withLock {
      if (tokenProvider == null) {
        tokenProvider = integrityManager
          ?.prepareIntegrityToken(
            PrepareIntegrityTokenRequest.builder()
              .setCloudProjectNumber(cloudProjectNumber)
              .build(),
          )
          ?.await()
      }
    }
  }

  /**
   * Fetches a challenge only to learn the cloud project number; its nonce is not used here.
   */
  suspend fun warmupWithRequest() {
    // get a challenge from Lando
    val request = challenge() ?: return
    // break early if provider already exists
    if (tokenProvider != null) return
    warmup(request.playIntegrityCloudProject)
  }
}
