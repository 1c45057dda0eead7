/*
 * Runs a mobile runtime integrity check each time a scope is entered and sends the result to a
 * request sender. On entry, a Play Integrity warmup and the main check start as separate
 * coroutines in a new scope, and the main check does not wait for the warmup. The main check
 * collects signals into an MRIContext, serializes it and attaches attested-key signing data, then
 * adds a Play Integrity attestation and a wire signature when their feature flags are on. Each
 * optional step logs its own failure and continues without its output, so the unsigned or
 * unattested request is still sent.
 */
package com.squareup.mri

import android.app.Application
import android.content.Context
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.metron.events.mri.MRIActionType
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData
import com.squareup.protos.cash.security.mri.api.v1.MRIContext
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext
import com.squareup.protos.interpol.AndroidAttestObject
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import unnamed.AndroidAttestationsEnabledFlag
import unnamed.AttestedKeySigner
import unnamed.Clock2 as FeatureFlagManager
import unnamed.MetronLogger
import unnamed.MobileRuntimeIntegrityRequestBuilder
import unnamed.MriAction as MriActionEvent
import unnamed.MriActionFailedEvent
import unnamed.MriActionFailedEvent as MRIActionEvent
import unnamed.Clock2 as MRIClock
import unnamed.MriEnabledFlag
import unnamed.MRIService as MriRequestSender
import unnamed.IntegrityNonce as PlayIntegrityConfig
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SignRequestsEnabledFlag
import unnamed.SignalsProviderHolder
import unnamed.WireMessageSigner
import unnamed.createScope

/**
 * The dispatcher context runs signal collection, key signing, wire signing and attestation;
 * uiContext defaults to the same context.
 */
class RealMRIScope(
    private val nfcConfig: FeatureFlagManager,
    private val requestSender: MriRequestSender,
    private val metronLogger: MetronLogger,
    private val dispatcher: CoroutineContext,
    private val signalsSource: SignalsProviderHolder,
    private val keySigner: WireMessageSigner,
    private val playIntegrityRunner: PlayIntegrityRunner,
    private val appContext: Context,
    private val attestedKeyService: AttestedKeySigner,
    private val uiContext: CoroutineContext = dispatcher,
) : ScopeListener {
  /**
   * Wire adapter whose encode output becomes the serialized context bytes in the signed wrapper.
   */
  internal val encoder = MRIContext.ADAPTER

  /** The component's constructor: the background context signs and sends, the UI context builds the request. */
  constructor(
  clock: MRIClock,
  signingService: MriRequestSender,
  metronLogger: MetronLogger,
  uiContext: CoroutineContext,
  backgroundContext: CoroutineContext,
  viewRef: SignalsProviderHolder,
  multiTypeAdapter: WireMessageSigner,
  keySigner: AttestedKeySigner,
  playIntegrityRunner: PlayIntegrityRunner,
  application: Application,
  ) : this(clock, signingService, metronLogger, backgroundContext, viewRef, multiTypeAdapter, playIntegrityRunner, application, keySigner, uiContext)

  /**
   * The switch to uiContext only wraps the call, because createRequest immediately moves to
   * dispatcher for the real work.
   */
  suspend fun buildRequest(): MobileRuntimeIntegrityRequest = withContext(uiContext) {
    createRequest()
  }

    private suspend fun createRequest(): MobileRuntimeIntegrityRequest {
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

  /**
   * The outer wrapper carries bytes from encoder.encode, while signContext encodes the context
   * again and signs its own bytes. Only signing_data is kept from its result. Errors from
   * signContext other than a timeout are not caught here and propagate to the caller.
   */
  suspend fun buildSignedSerializedMRIContext(context: MRIContext): SignedSerializedMRIContext {
    val serialized = encoder.encode(context)
    // A signing timeout is reported and the context is sent unsigned.
    val signingData: AttestedKeySigningData? = try {
      withTimeout(SIGNING_TIMEOUT) { signContext(context).signing_data }
    } catch (e: TimeoutCancellationException) {
      metronLogger.log(MRIActionEvent(MRIActionType.VALIDATE_CONTEXT, e))
      null
    }
    return SignedSerializedMRIContext(1, serialized.toByteString(), signingData)
  }

    /**
     * This returns null signing data rather than throwing when key creation or signing reports a
     * failure Result, so the only way to exceed the caller's timeout is by being slow.
     */
    private suspend fun signContext(mriContext: MRIContext): SignedSerializedMRIContext {
        val serializedMRIContext = mriContext.encode()

        // Signing data is only attached when an attested key is available.
        val signingData = withContext(dispatcher) {
            if (attestedKeyService.createKeyIfNeeded().isFailure) {
                return@withContext null
            }
            attestedKeyService.sign(serializedMRIContext).getOrNull()
        }
        return SignedSerializedMRIContext(mri_context = serializedMRIContext.toByteString(), signing_data = signingData)
    }

  /**
   * A null return means the caller keeps its unsigned request. The timeout catch must come before
   * the CancellationException catch because TimeoutCancellationException is a subclass of it.
   * Other cancellations are rethrown so that scope cancellation still propagates.
   */
  suspend fun signWireMessage(request: MobileRuntimeIntegrityRequest): MobileRuntimeIntegrityRequest? {
    return try {
      withTimeout(SIGNING_TIMEOUT) { sign(request) }
    } catch (e: TimeoutCancellationException) {
      metronLogger.log(MRIActionEvent(MRIActionType.SIGNING_TIMEOUT, e))
      null
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      metronLogger.log(MRIActionEvent(MRIActionType.SIGNING_ERROR, e))
      null
    }
  }

    private suspend fun sign(wireRequest: MobileRuntimeIntegrityRequest): MobileRuntimeIntegrityRequest {

        return withContext(dispatcher) {
            // getOrThrow turns a failure Result into an exception, which signWireMessage logs as
            // SIGNING_ERROR.
            keySigner.sign(wireRequest).getOrThrow()
        }
    }


    /**
     * The whole retrying attestation shares the single ATTESTATION_TIMEOUT budget, so retries that
     * run past it end as a logged timeout.
     */
    suspend fun generatePlayIntegrityAttestation(): AndroidAttestObject? {
        return try {
            withTimeout(ATTESTATION_TIMEOUT) {
                val token = playIntegrityRunner.attestWithRetry(
                    3,
                    100L,
                    500L,
                    2.0
                )

                // An empty token is treated the same as a missing one: it is logged as a failure
                // and no attestation is attached.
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
                    // The object holds the token as UTF-8 bytes, the app's package name and the
                    // nonce creation time taken from PlayIntegrityConfig.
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
            // Cancellation is rethrown while every other failure is logged and turned into null,
            // so attestation can never stop the request from being sent.
            if (e is CancellationException) throw e
            metronLogger.log(MriActionFailedEvent(MRIActionType.PLAY_INTEGRITY_TOKEN_FAILED, e))
            null
        }
    }


    /**
     * Each flag is read as its flow's current value at the moment of the check, not observed. A
     * flag that changes later does not affect a check already running.
     */
    fun onEnterScope(scope: CoroutineScope) {
        scope.launch {
            if (!((nfcConfig as RealFeatureFlagsClient).flowFor(MriEnabledFlag).value as Boolean)) {
                return@launch
            }

            metronLogger.log(MriActionEvent(MRIActionType.VALIDATE_CONTEXT))

            // The request is rebuilt through newBuilder at each optional step, so each later step
            // works on the request from the step before it.
            var requestBuilder = buildRequest()

            if ((nfcConfig as RealFeatureFlagsClient).flowFor(AndroidAttestationsEnabledFlag).value as Boolean) {
                val androidAttestation: AndroidAttestObject? =
                    withContext(dispatcher) {
                        generatePlayIntegrityAttestation()
                    }
                if (androidAttestation != null) {
                    requestBuilder = requestBuilder.newBuilder().apply {
                        attestObject = androidAttestation
                    }
                        .build()
                }
            }

            if ((nfcConfig as RealFeatureFlagsClient).flowFor(SignRequestsEnabledFlag).value as Boolean) {
                // Signing happens after the attestation is attached, so the attestation is part of
                // the signed request.
                signWireMessage(requestBuilder)?.let { requestBuilder = it }
            }

            // Only IOException is swallowed; other exceptions from send escape the launched
            // coroutine.
            try {
                requestSender.send(requestBuilder)
            } catch (e: IOException) {
                // Send failures are ignored.
            }
        }
    }

  /**
   * The warmup is started before the main check but runs concurrently with it, and
   * withTimeoutOrNull drops the warmup after 15 seconds without reporting it.
   */
  override fun onEnterScope(scopeContext: ScopeContext) {
    val scope = scopeContext.createScope(EmptyCoroutineContext)
    scope.launch {
      withTimeoutOrNull(WARMUP_TIMEOUT) { playIntegrityRunner.warmupWithRequest() }
    }
    onEnterScope(scope)
  }

  /**
   * Nothing is cancelled here; the coroutines launched on entry belong to the scope created from
   * scopeContext.
   */
  override fun onExitScope() {}

  private companion object {
        /**
         * ATTESTATION_TIMEOUT and SIGNING_TIMEOUT are each 5 seconds and apply separately to
         * context signing, wire signing and attestation.
         */
        private val ATTESTATION_TIMEOUT = 5.seconds
    val SIGNING_TIMEOUT = 5.toDuration(DurationUnit.SECONDS)
    val WARMUP_TIMEOUT = 15.toDuration(DurationUnit.SECONDS)
  }
}
