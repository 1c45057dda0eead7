package com.squareup.cardreader

import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import com.squareup.cardreaders.EcrAudioPlayer
import unnamed.BringIntoViewRequest
import unnamed.BuyerFeatureChecker
import unnamed.CardreaderNativeInterface
import unnamed.CompositeStub
import unnamed.EmvBridge
import unnamed.EnvironmentConfig
import unnamed.ErrorConsumer
import unnamed.FirmwareResourceProvider
import unnamed.MsFactory
import unnamed.MultiRoleHandler
import unnamed.PinEncryptor
import unnamed.QueueListener
import unnamed.ReactBridgeHelper
import unnamed.RequestQueue
import unnamed.SandboxEnvironmentConfig
import unnamed.EventlogFeatureNativeInterface
import unnamed.SimpleCardReadFeatureConfig
import unnamed.TamperFeatureConfig
import unnamed.TicketStore
import unnamed.TimeSource
import unnamed.LogNativeInterface
import unnamed.BleBackendNativeInterface
import unnamed.UsbReaderObserver
import unnamed.UserInteractionFeatureConfig

/**
 * What the messenger's lifecycle scheduler builds a reader's features from: the settings, the
 * lcr native interfaces each feature is built with and the shared services. Written from its
 * callers (the members the scheduler reads, typed as the features take them).
 */
internal class CardReaderFactory(
  @JvmField val secureConfig: Boolean,
  @JvmField val deviceId: String,
  @JvmField val secureContext: TicketStore,
  @JvmField val nativeInterface: CardreaderNativeInterface,
  @JvmField val readerSessionSource: Any?,
  @JvmField val audioAlloc: Any?,
  @JvmField val firmwareConfig: ErrorConsumer,
  @JvmField val coreDumpConfig: ErrorConsumer,
  @JvmField val imageConverter: FirmwareResourceProvider,
  @JvmField val eventLogConfig: EventlogFeatureNativeInterface,
  @JvmField val sandboxConfig: SandboxEnvironmentConfig,
  @JvmField val secureKeyBlock: QueueListener,
  @JvmField val tamperConfig: TamperFeatureConfig,
  @JvmField val usbAlloc: UsbReaderObserver,
  @JvmField val bleAlloc: BleBackendNativeInterface,
  @JvmField val compositeStub: CompositeStub,
  @JvmField val simpleCardReadConfig: SimpleCardReadFeatureConfig,
  @JvmField val powerConfig: BringIntoViewRequest,
  @JvmField val timeSource: TimeSource,
  @JvmField val universalAdapter: LogNativeInterface,
  @JvmField val sessionRegistry: MsFactory,
  @JvmField val sessionListeners: SessionRegistry,
  @JvmField val dispatcherContext: CoroutineContext,
  @JvmField val environmentConfig: EnvironmentConfig,
  @JvmField val reactBridgeHelper: ReactBridgeHelper,
  @JvmField val messageMarkerProvider: Provider<MessageMarker>,
  @JvmField val userInteractionConfig: UserInteractionFeatureConfig,
  @JvmField val buyerFeatureChecker: BuyerFeatureChecker,
  @JvmField val ecrKeyProvider: RequestQueue,
  @JvmField val ecrExtra: PinEncryptor,
  @JvmField val pinPadStub: CompositeStub,
  @JvmField val roleHandler: MultiRoleHandler,
  @JvmField val emvBridge: EmvBridge,
  @JvmField val hceConfig: ReactBridgeHelper,
  @JvmField val backendWorkflowFactory: EcrAudioPlayer,
)
