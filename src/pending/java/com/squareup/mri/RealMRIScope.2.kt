package com.squareup.mri

import android.app.Application
import com.squareup.metron.events.mri.MRIActionType
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData
import com.squareup.protos.cash.security.mri.api.v1.MRIContext
import com.squareup.protos.cash.security.mri.api.v1.SignedSerializedMRIContext
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import okio.ByteString.Companion.toByteString
import unnamed.KeySigner
import unnamed.MRIActionEvent
import unnamed.MRIClock
import unnamed.MRIEncoder
import unnamed.MetronLogger
import unnamed.MultiTypeAdapter
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SigningService
import unnamed.SignalsProviderHolder
import unnamed.asCoroutineScope

class RealMRIScope(
  val clock: MRIClock,
  val signingService: SigningService,
  val metronLogger: MetronLogger,
  private val uiContext: CoroutineContext,
  private val backgroundContext: CoroutineContext,
  val viewRef: SignalsProviderHolder,
  multiTypeAdapter: MultiTypeAdapter,
  val keySigner: KeySigner,
  private val playIntegrityRunner: PlayIntegrityRunner,
  private val application: Application,
) : ScopeListener {
  internal val encoder = MRIEncoder()

  /**
   * Request creation is switched onto the UI context, and the caller's context resumes afterwards.
   */
  suspend fun buildRequest(): MobileRuntimeIntegrityRequest = withContext(uiContext) {
    signingService.createRequest()
  }

  suspend fun buildSignedSerializedMRIContext(context: MRIContext): SignedSerializedMRIContext {
    val serialized = MRIContext.ADAPTER.encode(context)
    // A signing timeout is reported and the context is sent unsigned.
    val signingData: AttestedKeySigningData? = try {
      // Only the timeout is caught here, so any other signing failure propagates to the caller.
      withTimeout(SIGNING_TIMEOUT) { keySigner.sign(serialized) }
    } catch (e: TimeoutCancellationException) {
      metronLogger.log(MRIActionEvent(MRIActionType.VALIDATE_CONTEXT, e))
      null
    }
    // The serialized context is always included, and signingData is null when signing timed out.
    return SignedSerializedMRIContext(1, serialized.toByteString(), signingData)
  }

  suspend fun signWireMessage(request: MobileRuntimeIntegrityRequest): MobileRuntimeIntegrityRequest? {
    return try {
      // Timeouts and signing errors both yield null rather than throwing.
      withTimeout(SIGNING_TIMEOUT) { signingService.sign(request) }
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

  override fun onEnterScope(scopeContext: ScopeContext) {
    scopeContext.asCoroutineScope(EmptyCoroutineContext).launch {
      // Warm-up does not block scope entry, and a timeout discards it silently with no log event.
      withTimeoutOrNull(WARMUP_TIMEOUT) { playIntegrityRunner.warmUp(application) }
    }
  }

  override fun onExitScope() {}

  private companion object {
    /**
     * Shared by key signing and wire-message signing.
     */
    val SIGNING_TIMEOUT = 5.toDuration(DurationUnit.SECONDS)
    val WARMUP_TIMEOUT = 15.toDuration(DurationUnit.SECONDS)
  }
}
