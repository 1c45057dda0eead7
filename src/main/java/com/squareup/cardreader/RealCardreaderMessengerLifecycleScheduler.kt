/*
 * Handles lifecycle messages for one card-reader connection against a bound
 * RealCardreaderMessenger, whose activeReaders set and readersById map hold the live connections.
 * CreateFeatures registers the connection and builds a ReaderHandler. Remote readers get a
 * ReaderMessageDispatcher. Local readers get a LocalCardreaderFeatureHolder whose feature objects
 * share one CardReaderFeatureHandler, coroutine scope and TimerApi, and each send output back
 * through their own ReaderOutputForwarder. CleanupFeatures tears a handler down, and SpeRestarted
 * notifies it. Duplicate or unknown connections are reported as error events through dispatch
 * rather than thrown.
 */
package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.features.buyer.AvailableBuyerFeature
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import unnamed.CardReadEvent
import unnamed.CardreaderNativeInterface
import unnamed.Ble
import unnamed.BuyerFeatureChecker
import unnamed.BleBackendApi
import unnamed.CompositeStub
import unnamed.FirmwareResourceProvider
import unnamed.NoBackend
import unnamed.SandboxEnvironmentConfig
import unnamed.LogNativeInterface
import unnamed.Unreachable
import unnamed.UsbBackendHandler
import unnamed.UsbBackendHolder
import unnamed.BleBackendProcessor
import com.squareup.cardreaders.EcrAudioPlayer
import unnamed.EnvironmentConfig
import unnamed.ReactBridgeHelper
import unnamed.AudioBackendHolder
import unnamed.AudioBackendProcessor
import unnamed.CardreaderScope
import unnamed.TimerApi
import unnamed.MessengerConfig
import unnamed.TimeSource

/**
 * The reference metadata names routeToLifecycleHandler with one parameter, and the receiver passed
 * here is the only state invoke uses.
 */
internal class RealCardreaderMessengerLifecycleScheduler(
  receiver: RealCardreaderMessenger
) : FunctionReferenceImpl(
    1, receiver, RealCardreaderMessenger::class.java, "routeToLifecycleHandler", "routeToLifecycleHandler(Lcom/squareup/cardreader/ReaderPayload;)Lcom/squareup/cardreader/ReaderMessage\$ReaderOutput;", 0
  ),
  Function1<CardReadEvent, Any?> {
  /**
   * Returns the remote handler's reply for remote creation and null only on the unmatched-variant
   * paths. Every other path returns Success wrapping the input.
   */
  override fun invoke(p1: CardReadEvent): ReaderMessage.ReaderOutput? {
    val realMessenger: RealCardreaderMessenger = this.receiver as RealCardreaderMessenger
    // Read here only for the duplicate check; additions and removals go through
    // realMessenger.activeReaders directly.
    val activeReaders: Set<CardreaderConnectionId> = realMessenger.activeReaders
    val readersById: MutableMap<CardreaderConnectionId, ReaderHandler> = realMessenger.readersById
    // Precondition: only Lifecycle messages may be routed here, otherwise this cast throws
    // ClassCastException.
    val input: Lifecycle = p1.message as Lifecycle
    val cardReader: CardreaderConnectionId = p1.connectionId
    if (input is Lifecycle.CreateFeatures) {
      // A second CreateFeatures for a connection already active keeps the existing handler and
      // emits DuplicateCardreader, yet the method still falls through to return Success.
      if (activeReaders.contains(cardReader)) {
        realMessenger.dispatch(
          CardReadEvent(
            cardReader,
            LifecycleOutput.Error.DuplicateCardreader
          )
        )
      } else {
        // Marked active before construction, so the id counts as taken from this point on.
        realMessenger.activeReaders.add(cardReader)
        val source: CardReaderFactory = realMessenger.cardReaderFactory
        val config: SandboxEnvironmentConfig = source.sandboxConfig
        val checker: BuyerFeatureChecker = source.buyerFeatureChecker
        val stub: CompositeStub = source.compositeStub
        val features: Lifecycle.CreateFeatures = input
        val config2: MessengerConfig = realMessenger.config
        val converter: FirmwareResourceProvider = source.imageConverter
        val source2: TimeSource = source.timeSource
        // Remote readers skip every local transport and feature object built in the else branch
        // below.
        val remote: Boolean = features is Lifecycle.CreateFeatures.CreateRemoteFeatures
        var messenger: ReaderHandler
        if (remote) {
          // A remote handler only forwards messages, tagged with a marker fetched fresh from
          // messageMarkerProvider for this connection.
          messenger = ReaderMessageDispatcher(
            ReaderOutputForwarder(cardReader, realMessenger),
            cardReader,
            source.messageMarkerProvider.get()
          )
        } else {
          // SupervisorJob keeps one failing child coroutine from cancelling its siblings. This
          // single scope is shared by the TimerApi, the core feature handler, the payment handler
          // and the holder.
          val coroutineScope: CoroutineScope =
            CoroutineScope(SupervisorJob() + source.dispatcherContext)
          val cardreaderSession: TimerApi =
            TimerApi(source.readerSessionSource, coroutineScope)
          // Picks the transport backend. For example, CreateBleFeatures yields Ble, Audio and USB
          // get holders that also take the session timer, and internal and ECR readers get
          // NoBackend.
          val shared: CardreaderScope =
            if (features == Lifecycle.CreateFeatures.CreateBleFeatures) {
              Ble(
                BleBackendProcessor(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  source.bleAlloc,
                  stub
                )
              )
            } else if (features is Lifecycle.CreateFeatures.CreateAudioFeatures) {
              AudioBackendHolder(
                AudioBackendProcessor(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  cardreaderSession,
                  source.audioAlloc
                )
              )
            } else if (features is Lifecycle.CreateFeatures.CreateUsbFeatures) {
              UsbBackendHolder(
                UsbBackendHandler(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  cardreaderSession,
                  source.usbAlloc
                )
              )
            } else if (features is Lifecycle.CreateFeatures.CreateInternalFeatures ||
              features == Lifecycle.CreateFeatures.CreateEcrFeatures ||
              remote) {
              NoBackend.INSTANCE
            } else {
              Unreachable.noWhenBranchMatched()
              return null as ReaderMessage.ReaderOutput?
            }
          // Dedicated forwarder for the core CardReaderFeatureHandler; each feature below builds
          // its own forwarder to the same connection and messenger.
          val readerOutputHandler: ReaderOutputForwarder =
            ReaderOutputForwarder(cardReader, realMessenger)
          // The backend's default strategy is what the core handler receives, so the transport
          // choice above reaches every feature only through it.
          val createDefaultStrategy: BleBackendApi = shared.createDefaultStrategy()
          val nativeInterface: CardreaderNativeInterface = source.nativeInterface
          val universalAdapter: LogNativeInterface = source.universalAdapter
          val deviceId: String = source.deviceId
          val environmentConfig: EnvironmentConfig = source.environmentConfig
          val reactBridgeHelper: ReactBridgeHelper = source.reactBridgeHelper
          // True when the buyer feature SPE_AUTH_USE_EXISTING_SESSION is disabled for this
          // checker.
          val squidDisabledModule: Boolean =
            !checker.isEnabled(AvailableBuyerFeature.SPE_AUTH_USE_EXISTING_SESSION)
          val backendWorkflowFactory: EcrAudioPlayer = source.backendWorkflowFactory
          // Core handler passed to every feature constructor below; it carries the connection
          // identifier, timer, scope and native interfaces they work through.
          val handlerFeature: CardReaderFeatureHandler =
            CardReaderFeatureHandler(
              cardReader.cardreaderIdentifier,
              readerOutputHandler,
              cardreaderSession,
              createDefaultStrategy,
              nativeInterface,
              universalAdapter,
              deviceId,
              environmentConfig,
              reactBridgeHelper,
              coroutineScope,
              checker,
              config2,
              squidDisabledModule,
              backendWorkflowFactory
            )
          // One session holder shared by the ECR handler and the payment handler of this
          // connection.
          val readerSessionHolder: ReaderSessionHolder = ReaderSessionHolder(source, cardReader)
          val powerConfig = source.powerConfig
          val tamperConfig = source.tamperConfig
          val eventLogConfig = source.eventLogConfig
          val firmwareUpdateConfig = source.firmwareConfig
          val coreDumpConfig = source.coreDumpConfig
          val userInteractionConfig = source.userInteractionConfig
          val eMVSDKConfig = source.secureConfig
          val secureContext = source.secureContext
          val secureKeyBlock = source.secureKeyBlock
          val simpleCardReadConfig = source.simpleCardReadConfig
          val hceConfig = source.hceConfig
          // Only CreateEcrFeatures gets an ECR handler; it is attached only in the full-holder
          // branch, so it stays null for every other variant.
          val ecrFeatureHandler: EcrFeatureHandler? =
            if (features is Lifecycle.CreateFeatures.CreateEcrFeatures) {
              EcrFeatureHandler(
                ReaderOutputForwarder(cardReader, realMessenger),
                handlerFeature,
                readerSessionHolder,
                source.ecrKeyProvider,
                source.ecrExtra
              )
            } else {
              null as EcrFeatureHandler?
            }
          // Secure session support is built for Audio, BLE, ECR, USB and VirtualWithSecureSession.
          // Default, Bran and SecureTouch get null. With CreateBleFeatures, for example, the
          // holder gets a SecureSessionFeature but no docked-state handler or ECR handler.
          val securityFeature: SecureSessionFeature?
          if (features == Lifecycle.CreateFeatures.CreateAudioFeatures ||
            features == Lifecycle.CreateFeatures.CreateBleFeatures ||
            features == Lifecycle.CreateFeatures.CreateEcrFeatures ||
            features == Lifecycle.CreateFeatures.CreateUsbFeatures ||
            features == Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession) {
            securityFeature = SecureSessionFeature(
              ReaderOutputForwarder(cardReader, realMessenger),
              handlerFeature,
              eMVSDKConfig,
              secureContext,
              secureKeyBlock
            )
          } else if (features == Lifecycle.CreateFeatures.CreateInternalFeatures.Default ||
            features == Lifecycle.CreateFeatures.CreateInternalFeatures.Bran ||
            features == Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch ||
            remote) {
            securityFeature = null as SecureSessionFeature?
          } else {
            Unreachable.noWhenBranchMatched()
            return null as ReaderMessage.ReaderOutput?
          }
          // Built for every local reader, because both holder variants need it and the
          // docked-state handler wraps it.
          val systemFeature: SystemFeature =
            SystemFeature(
              ReaderOutputForwarder(cardReader, realMessenger),
              handlerFeature,
              source2,
              config2
            )
          // Only the Bran internal variant tracks docked state, using the system feature and the
          // time source.
          val dockedStateHandler: DockedStateHandler? =
            if (features is Lifecycle.CreateFeatures.CreateInternalFeatures.Bran) {
              DockedStateHandler(systemFeature, source2)
            } else {
              null as DockedStateHandler?
            }
          // SecureTouch gets a reduced holder: system feature, payment handler and local firmware
          // update processor only, with every other feature slot null.
          if (features is Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch) {
            // Payment output for SecureTouch goes to NoOpReaderOutputHandler, so none of it is
            // forwarded to the messenger.
            val feature: PaymentFeatureHandler =
              PaymentFeatureHandler(
                NoOpReaderOutputHandler(),
                handlerFeature,
                readerSessionHolder,
                config,
                stub,
                coroutineScope,
                checker
              )
            messenger = LocalCardreaderFeatureHolder(
              cardReader,
              coroutineScope,
              cardreaderSession,
              handlerFeature,
              shared,
              null as PowerFeature?,
              systemFeature,
              null as DockedStateHandler?,
              null as TamperFeatureHandler?,
              feature,
              null as EventLogFeatureHandler?,
              null as SecureSessionFeature?,
              null as LocalSecureSessionFeatureHandler?,
              null as FirmwareUpdateFeatureHolder?,
              null as CoreDumpFeature?,
              null as UserInteractionFeatureHandler?,
              ecrFeature = null as EcrFeatureHandler?,
              localFirmwareUpdateBuilderFeature = LocalFirmwareUpdateProcessor(ReaderOutputForwarder(cardReader, realMessenger), converter),
              simpleCardReadFeature = null as SimpleCardReadFeatureHandler?,
              hceFeature = null as HceCardReaderFeature?
            )
          } else {
            // Every other local variant gets the full feature set. Only the docked-state, secure
            // session and ECR slots vary by variant, as chosen above.
            val messengerFeature: LocalCardreaderFeatureHolder =
              LocalCardreaderFeatureHolder(
                cardReader,
                coroutineScope,
                cardreaderSession,
                handlerFeature,
                shared,
                PowerFeature(ReaderOutputForwarder(cardReader, realMessenger), handlerFeature, powerConfig),
                systemFeature,
                dockedStateHandler,
                TamperFeatureHandler(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  handlerFeature,
                  tamperConfig
                ),
                PaymentFeatureHandler(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  handlerFeature,
                  readerSessionHolder,
                  config,
                  stub,
                  coroutineScope,
                  checker
                ),
                EventLogFeatureHandler(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  handlerFeature,
                  eventLogConfig
                ),
                securityFeature,
                LocalSecureSessionFeatureHandler(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  source.sessionRegistry,
                  source.sessionListeners
                ),
                FirmwareUpdateFeatureHolder(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  handlerFeature,
                  firmwareUpdateConfig
                ),
                CoreDumpFeature(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  handlerFeature,
                  coreDumpConfig
                ),
                UserInteractionFeatureHandler(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  handlerFeature,
                  userInteractionConfig
                ),
                ecrFeature = ecrFeatureHandler as EcrFeatureHandler?,
                localFirmwareUpdateBuilderFeature = LocalFirmwareUpdateProcessor(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  converter
                ),
                simpleCardReadFeature = SimpleCardReadFeatureHandler(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  handlerFeature,
                  simpleCardReadConfig
                ),
                hceFeature = HceCardReaderFeature(
                  ReaderOutputForwarder(cardReader, realMessenger),
                  handlerFeature,
                  hceConfig
                )
              )
            messenger = messengerFeature
          }
        }
        // Stored by connection id so later CleanupFeatures and SpeRestarted messages can find it;
        // onStart runs only after the handler is registered.
        readersById.put(cardReader, messenger)
        messenger.onStart()
        // For remote readers the handler's reply to createFeaturesOnRemote is returned directly,
        // and no CreatedFeatures event is dispatched. Local readers announce creation through
        // dispatch instead.
        if (input is Lifecycle.CreateFeatures.CreateRemoteFeatures) {
          return messenger.processInput(
            (input as Lifecycle.CreateFeatures.CreateRemoteFeatures).createFeaturesOnRemote
          ) as ReaderMessage.ReaderOutput?
        } else {
          realMessenger.dispatch(
            CardReadEvent(
              cardReader,
              LifecycleOutput.CreatedFeatures
            )
          )
        }
      }
    } else if (input is Lifecycle.CleanupFeatures) {
      // Cleanup of an id with no handler only emits NonExistantCardReader; the registries stay
      // unchanged.
      val result = readersById.get(cardReader)
      if (result == null) {
        realMessenger.dispatch(
          CardReadEvent(
            cardReader,
            LifecycleOutput.Error.NonExistantCardReader
          )
        )
      } else {
        // The handler is released before it is dropped from both registries. After that the same
        // connection id can pass the duplicate check and be created again.
        result.release()
        readersById.remove(cardReader)
        realMessenger.activeReaders.remove(cardReader)
      }
    } else if (input is Lifecycle.SpeRestarted) {
      // A restart is only forwarded to an existing handler. An unknown id yields the same
      // NonExistantCardReader error as cleanup.
      val result = readersById.get(cardReader)
      if (result == null) {
        realMessenger.dispatch(
          CardReadEvent(
            cardReader,
            LifecycleOutput.Error.NonExistantCardReader
          )
        )
      } else {
        result.onRestarted()
      }
    }
    // Reached by local creation, duplicate and missing-reader errors, and any Lifecycle message
    // not matched above. Errors are therefore reported only through dispatch, never through this
    // return value.
    return ReaderMessage.ReaderOutput.Success(input)
  }
}
