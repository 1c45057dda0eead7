/*
 * Owns every feature of one local cardreader and sends each incoming message to the feature that
 * handles its type. When that feature is absent or not supported, SuccessOutputHandler answers
 * instead. onStart sets up the native timer. release sets the stopped flag, cancels the coroutine
 * scope and frees the features, then the card reader feature, the backend and the timer. After
 * release, processInput answers every input with Failure and never reaches a feature.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Failure
import com.squareup.cardreader.lcr.TimerNativeJNI
import com.squareup.cardreaders.CardreaderConnectionId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import logcat.LogPriority
import logcat.logcat
import unnamed.AudioBackendHolder
import unnamed.Ble
import unnamed.CardreaderScope
import unnamed.NativeHandle
import unnamed.TimerApi
import unnamed.UsbBackendHolder

/**
 * Holds all of the features local to a single cardreader and routes feature messages to the matching feature,
 * falling back to a default handler when the local cardreader doesn't support it.
 */
internal data class LocalCardreaderFeatureHolder(
  val cardreaderId: CardreaderConnectionId,
  val lcrScope: CoroutineScope,
  val timerApi: TimerApi,
  val cardReaderFeature: CardReaderFeatureHandler,
  val backend: CardreaderScope,
  val powerFeature: PowerFeature?,
  val systemFeature: SystemFeature,
  val x2SystemFeature: DockedStateHandler?,
  val tamperFeature: TamperFeatureHandler?,
  val paymentFeature: PaymentFeatureHandler,
  val eventLogFeature: EventLogFeatureHandler?,
  val secureSessionFeature: SecureSessionFeature?,
  val secureSessionRevocationFeature: LocalSecureSessionFeatureHandler?,
  val firmwareUpdateFeature: FirmwareUpdateFeatureHolder?,
  val coreDumpFeature: CoreDumpFeature?,
  val userInteractionFeature: UserInteractionFeatureHandler?,
  val secureTouchFeature: Any? = null,
  val ecrFeature: EcrFeatureHandler?,
  val localFirmwareUpdateBuilderFeature: LocalFirmwareUpdateProcessor,
  val transportSecurityFeature: Any? = null,
  val simpleCardReadFeature: SimpleCardReadFeatureHandler?,
  val hceFeature: HceCardReaderFeature?,
) : ReaderHandler() {

  /**
   * Volatile so that a release on one thread is seen by processInput running on another.
   */
  @Volatile
  private var stopped: Boolean = false

  override fun onStart() {
    // Locks on timerApi so that setting timerPointer cannot overlap with other code that locks the
    // same object; a zero native return leaves timerPointer null.
    synchronized(timerApi) {
      logcat(LogPriority.VERBOSE) { "LocalCardreaderFeatureHolder starting, enabling timer" }
      timerApi.timerPointer = TimerNativeJNI.initialize_timer_api(timerApi)
        .takeIf { it != 0L }
        ?.let { NativeHandle().apply { pointer = it } }
    }
  }

  override fun release() {
    // Set before anything is freed, so inputs arriving during teardown get Failure instead of
    // reaching a released feature.
    stopped = true
    // Cancels coroutines in the scope before the features they might use are released.
    lcrScope.cancel()
    logcat(LogPriority.VERBOSE) { "LocalCardreaderFeatureHolder releasing all features" }
    coreDumpFeature?.release()
    paymentFeature.release()
    eventLogFeature?.release()
    firmwareUpdateFeature?.release()
    powerFeature?.release()
    systemFeature.release()
    tamperFeature?.release()
    userInteractionFeature?.release()
    secureSessionRevocationFeature?.release()
    secureSessionFeature?.release()
    ecrFeature?.release()
    simpleCardReadFeature?.release()
    // Released after the per-feature holders, since features such as firmware update are created
    // from this feature's native pointer.
    cardReaderFeature.release()
    backend.release()
    timerApi.release()
  }

  override fun processInput(input: ReaderInput): ReaderOutput? {
    // Rejects input once released; the caller gets Failure wrapping the same input.
    if (stopped) {
      // TODO: Do some sort of logging here
      return Failure(input)
    }

    // Fallback for message types with no local support and for optional features that are null.
    var handler: ReaderMessageHandler = SuccessOutputHandler.INSTANCE
    var writeToCardReaderFeature = false
    // SecureTouch and TransportSecurity messages always reach the fallback, and each Lifecycle
    // message gets a new LifecycleMessageRouter.
    when (input) {
      is AudioBackendMessage -> {
        // Only audio backend messages get the card reader feature as their write target; every
        // other handler receives null.
        writeToCardReaderFeature = true
        // Assumes the backend matches the message kind; an audio message on a BLE or USB backend
        // throws ClassCastException.
        handler = (backend as AudioBackendHolder).audioBackend
      }
      is BleBackendMessage -> handler = (backend as Ble).bleBackend
      is UsbBackendMessage -> handler = (backend as UsbBackendHolder).usbBackend
      is CardReaderFeatureMessage -> handler = cardReaderFeature
      is SystemFeatureMessage -> handler = systemFeature
      is PowerFeatureMessage -> handler = powerFeature ?: handler
      is TamperFeatureMessage -> handler = tamperFeature ?: handler
      is PaymentFeatureMessage -> handler = paymentFeature
      is EventLogFeatureMessage -> handler = eventLogFeature ?: handler
      is SecureSessionFeatureMessage -> handler = secureSessionFeature ?: handler
      is LocalSecureSessionFeature -> handler = secureSessionRevocationFeature ?: handler
      is FirmwareUpdateFeatureMessage -> handler = firmwareUpdateFeature ?: handler
      is CoreDumpFeatureMessage -> handler = coreDumpFeature ?: handler
      is UserInteractionFeatureMessage -> handler = userInteractionFeature ?: handler
      is SecureTouchFeatureMessage -> {
        // Not supported locally; the default handler answers.
      }
      is EcrFeatureMessage -> handler = ecrFeature ?: handler
      is X2SystemFeatureMessage -> handler = x2SystemFeature ?: handler
      is LocalFirmwareUpdateBuilderMessage -> handler = localFirmwareUpdateBuilderFeature
      is TransportSecurityFeatureMessage -> {
        // Not supported locally; the default handler answers.
      }
      is SimpleCardReadFeatureMessage -> handler = simpleCardReadFeature ?: handler
      is Lifecycle -> handler = LifecycleMessageRouter()
      is HceCardReaderFeatureInput -> handler = hceFeature ?: handler
    }

    // For example, an audio message arrives here with cardReaderFeature as the second argument,
    // while a payment message arrives with null.
    return handler.handleInput(
      input,
      if (writeToCardReaderFeature) cardReaderFeature else null,
    )
  }
}
