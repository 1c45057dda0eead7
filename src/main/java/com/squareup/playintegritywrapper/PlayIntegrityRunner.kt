/*
 * Obtains a Play Integrity token for the device. It checks Play Services, fetches a challenge
 * carrying a nonce and a cloud project number, prepares a token provider once, and then requests a
 * token whose request hash is the nonce. The provider is cached in tokenProvider and shared by
 * attest and warmup, and warmupMutex serializes its preparation. attestWithRetry repeats attest
 * with a growing delay. Every lateinit field must be set before use, or accessing it throws.
 */
package com.squareup.playintegritywrapper

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.squareup.protos.interpol.`Interpol$Platform`
import com.squareup.protos.interpol.service.`Service$ChallengeRequest`
import com.squareup.protos.interpol.service.`Service$ChallengeResponse`
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await as awaitResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.IntegrityApi as ChallengeService
import unnamed.UserIdsProvider as DeviceInfoProvider
import unnamed.InstallationIdValue
import unnamed.IntegrityLogger
import unnamed.IntegrityNonce as NativeLoader
import unnamed.PlayIntegrityFlag
import unnamed.StateHolder4

public class PlayIntegrityRunner {
    public var challengeService: ChallengeService? = null
    public lateinit var logger: IntegrityLogger
    public lateinit var context: Context
    public var integrityManager: StandardIntegrityManager? = null
    public lateinit var settings: StateHolder4
    public lateinit var deviceInfoProvider: DeviceInfoProvider
    public lateinit var apiAvailability: GoogleApiAvailability
    public var tokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? = null
    public lateinit var warmupMutex: Mutex

    /**
     * Returns null when Play Services is unavailable, integrityManager is unset, the challenge
     * fails, or no provider could be prepared. Exceptions from the token request propagate to the
     * caller.
     */
    public suspend fun attest(): String? {
        if (!checkPlayServices()) {
            logger.log("API not supported - play services is missing from the device")
            return null
        }

        if (integrityManager == null) {
            logger.log("the playintegrity API is missing from the device")
            return null
        }

        challenge()?.let {
            // Prepares the provider lazily on first use. If warmup fails, tokenProvider stays null
            // and the safe call below yields a null token.
            if (tokenProvider == null) {
                warmup(it.playIntegrityCloudProject)
            }

            val token = tokenProvider?.request(
                    StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                            .setRequestHash(it.nonce?.toString("utf-8"))
                            .build()
            )?.awaitResult()?.token()

            // The nonce's creation time is recorded whenever the token request completes without
            // throwing, even if the token is null.
            NativeLoader.nonceCreatedAtMs = it.nonceCreatedAtMs
            return token
        } ?: logger.log("challengerequest failed")

        return null
    }

    /**
     * Tries up to maxRetries times and sleeps after each failure. For example, interval 100,
     * multiplier 2.0 and cap 500 give waits of 100, 200, 400 and then 500. A maxRetries of zero or
     * less returns null without trying.
     */
    public suspend fun attestWithRetry(
            maxRetries: Int,
            interval: Long,
            maxTimeDelayMs: Long,
            multiplier: Double
    ): String? {
        var token: String? = null
        var timeOut = interval
        for (i in 0 until maxRetries) {
            try {
                token = attest()
            } catch (ex: Exception) {
                logger.logError("attestation failed", ex)
                // The flag value is cast to Boolean, so a non-Boolean value throws out of this
                // catch block.
                val enabled = settings.delegate
                        .flowFor(PlayIntegrityFlag).value as Boolean
                // Drop the cached provider so the next attempt prepares a new one
                if (enabled && ex is StandardIntegrityException && ex.errorCode == -19) {
                    tokenProvider = null
                }
            }
            // Both null and an empty string count as a failed attempt.
            if (!token.isNullOrEmpty()) {
                break
            } else {
                delay(timeOut)
                timeOut = minOf((timeOut * multiplier).toLong(), maxTimeDelayMs)
            }
        }

        return token
    }

    /**
     * Builds an ANDROID_PLAYINTEGRITY challenge request keyed by the device id. Returns null when
     * challengeService is unset or the response body is null.
     */
    public suspend fun challenge(): `Service$ChallengeResponse`? {

        val request = `Service$ChallengeRequest`.newBuilder().let {
            it.setPlatform(`Interpol$Platform`.ANDROID_PLAYINTEGRITY)
            // The device id result must be an InstallationIdValue, or the cast throws.
            it.setDeviceId((deviceInfoProvider.deviceIdSource.getDeviceId(true) as InstallationIdValue).id)
            it.build()
        }

        return challengeService?.send(request)?.body() as `Service$ChallengeResponse`?
    }

    /**
     * Any status other than SUCCESS is logged with its numeric code and treated as unsupported.
     */
    public fun checkPlayServices(): Boolean {
        val result: Int = apiAvailability.isGooglePlayServicesAvailable(context)
        if (result != ConnectionResult.SUCCESS) {
            logger.log(String.format("failed to connect API status: %d", result))
            return false
        }
        return true
    }

    public suspend fun warmup(cloudProjectNumber: Long) {
        if (!checkPlayServices()) {
            logger.log("attempting warmup() but Play Integrity isn't supported on this device")
            return
        }

        // The lock plus the null check inside it mean concurrent callers prepare the provider at
        // most once. Callers that arrive later find it already set and skip the work.
        warmupMutex.withLock {
            try {
                if (tokenProvider == null && integrityManager != null) {
                    val request = StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                            .setCloudProjectNumber(
                                    cloudProjectNumber
                            ).build()

                    integrityManager?.prepareIntegrityToken(request)?.let { warmupTask ->
                        tokenProvider = warmupTask.awaitResult()
                    }
                }
            } catch (exception: StandardIntegrityException) {
                logger.logError("warmup failed", exception)
            } catch (exception: Exception) {
                logger.logError("warmup failed with unintended exception", exception)
                throw exception
            }
        }
    }

    /**
     * Fetches a challenge only to learn the cloud project number, then prepares the provider ahead
     * of attest.
     */
    public suspend fun warmupWithRequest() {
        if (!checkPlayServices()) {
            logger.log("attempting warmup() but Play Integrity isn't supported on this device")
            return
        }

        challenge()?.let {
            warmup(it.playIntegrityCloudProject)
        } ?: logger.log("challengerequest failed")
    }
}
