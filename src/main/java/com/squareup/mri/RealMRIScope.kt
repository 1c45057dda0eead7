package com.squareup.mri

import android.content.Context
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.metron.events.mri.MRIActionType
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.protos.cash.security.mri.api.v1.MRIContext
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext
import com.squareup.protos.interpol.AndroidAttestObject
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import unnamed.AndroidAttestationsEnabledFlag
import unnamed.AttestedKeySigner
import unnamed.Clock2 as FeatureFlagManager
import unnamed.MetronLogger
import unnamed.MobileRuntimeIntegrityRequestBuilder
import unnamed.MriAction as MriActionEvent
import unnamed.MriActionFailedEvent
import unnamed.MriEnabledFlag
import unnamed.MRIService as MriRequestSender
import unnamed.IntegrityNonce as PlayIntegrityConfig
import unnamed.SignRequestsEnabledFlag
import unnamed.SignalsProviderHolder
import unnamed.WireMessageSigner

class RealMRIScope(
    private val nfcConfig: FeatureFlagManager,
    private val requestSender: MriRequestSender,
    private val metronLogger: MetronLogger,
    private val dispatcher: CoroutineDispatcher,
    private val signalsSource: SignalsProviderHolder,
    private val keySigner: WireMessageSigner,
    private val playIntegrityRunner: PlayIntegrityRunner,
    private val appContext: Context,
    private val attestedKeyService: AttestedKeySigner,
) {

    private suspend fun buildRequest(): MobileRuntimeIntegrityRequest {
        return withContext(dispatcher) {
            val signals = signalsSource.recorder.collectSignals()
            val mriContext = MRIContext(signals = signals)

            val signedSerializedMRIContext = buildSignedSerializedMRIContext(mriContext)
            MobileRuntimeIntegrityRequestBuilder().apply {
                    this.mriContext = mriContext
                    this.signedContext = signedSerializedMRIContext
                }
                    .build()
        }
    }

    private suspend fun buildSignedSerializedMRIContext(mriContext: MRIContext): SignedSerializedMRIContext {
        // The same encoded bytes are both signed and embedded, so the signature covers exactly
        // what is sent.
        val serializedMRIContext = mriContext.encode()

        // Signing data is only attached when an attested key is available.
        val signingData = withContext(dispatcher) {
            // If key creation fails, or signing fails through getOrNull, the context is still sent
            // unsigned with null signing data.
            if (attestedKeyService.createKeyIfNeeded().isFailure) {
                return@withContext null
            }
            attestedKeyService.sign(serializedMRIContext).getOrNull()
        }
        return SignedSerializedMRIContext(mri_context = serializedMRIContext.toByteString(), signing_data = signingData)
    }

    suspend fun signWireMessage(wireRequest: MobileRuntimeIntegrityRequest): MobileRuntimeIntegrityRequest? {

        return withContext(dispatcher) {
            // A signing failure is rethrown here rather than turned into null.
            keySigner.sign(wireRequest).getOrThrow()
        }
    }


    suspend fun generatePlayIntegrityAttestation(): AndroidAttestObject? {
        return try {
            // The 5-second limit bounds the whole challenge call; on expiry a failure is logged
            // and the request goes without an attestation.
            withTimeout(ATTESTATION_TIMEOUT) {
                val token = playIntegrityRunner.attestWithRetry(
                    3,
                    100L,
                    500L,
                    2.0
                )

                // A null or empty token counts as a failure and yields null, never an empty
                // attestation.
                if (token.isNullOrEmpty()) {
                    metronLogger.log(
                        MriActionFailedEvent(
                            MRIActionType.PLAY_INTEGRITY_TOKEN_FAILED,
                            IllegalStateException("null token")
                        )
                    )
                    null
                } else {
                    metronLogger.log(MriActionEvent(MRIActionType.PLAY_INTEGRITY_TOKEN_GENERATED))
                    AndroidAttestObject(
                        token.encodeUtf8(),
                        appContext.packageName,
                        PlayIntegrityConfig.nonceCreatedAtMs
                    )
                }
            }
        } catch (e: TimeoutCancellationException) {
            metronLogger.log(MriActionFailedEvent(MRIActionType.PLAY_INTEGRITY_TOKEN_FAILED, e))
            null
        } catch (e: Exception) {
            // TimeoutCancellationException is a CancellationException, so the timeout catch must
            // stay above this one or a timeout would be rethrown. Any other cancellation is
            // rethrown so the caller's cancellation still propagates.
            if (e is CancellationException) throw e
            metronLogger.log(MriActionFailedEvent(MRIActionType.PLAY_INTEGRITY_TOKEN_FAILED, e))
            null
        }
    }


    fun onEnterScope(scope: CoroutineScope) {
        scope.launch {
            // When MRI is disabled, nothing is logged, built or sent.
            if (!((nfcConfig as RealFeatureFlagsClient).flowFor(MriEnabledFlag).value as Boolean)) {
                return@launch
            }

            metronLogger.log(MriActionEvent(MRIActionType.VALIDATE_CONTEXT))

            var requestBuilder = buildRequest()

            if ((nfcConfig as RealFeatureFlagsClient).flowFor(AndroidAttestationsEnabledFlag).value as Boolean) {
                val androidAttestation: AndroidAttestObject? =
                    withContext(dispatcher) {
                        generatePlayIntegrityAttestation()
                    }
                // The request is rebuilt only when an attestation exists; otherwise it is sent
                // without one.
                if (androidAttestation != null) {
                    requestBuilder = requestBuilder.newBuilder().apply {
                        attestObject = androidAttestation
                    }
                        .build()
                }
            }

            // Signing runs after the attestation is attached, so the signature covers it; moving
            // this step earlier would leave the attestation unsigned.
            if ((nfcConfig as RealFeatureFlagsClient).flowFor(SignRequestsEnabledFlag).value as Boolean) {
                signWireMessage(requestBuilder)?.let { requestBuilder = it }
            }

            // Only IOException is swallowed; any other failure from sending leaves the launched
            // coroutine.
            try {
                requestSender.send(requestBuilder)
            } catch (e: IOException) {
                // Send failures are ignored.
            }
        }
    }

    companion object {
        private val ATTESTATION_TIMEOUT = 5.seconds
    }
}
