/*
 * Holds one connected smart card reader's state as an immutable snapshot and exposes it through
 * ConnectedReader's getters. Inputs for the reader leave through onReaderInput onto
 * outboundMessages, while its outputs arrive on the messages observable. Readiness for each
 * channel (dip, tap, swipe and the others) is worked out once at construction from readyState, the
 * reader's feature support, dipSlotDisabled and capabilities, and getPaymentProvider hands out
 * that result. equals, hashCode and toString cover every constructor value, so two snapshots are
 * equal only when all of those values match.
 */
package unnamed

import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.WirelessConnectionState
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Every value is fixed at construction, so a change in reader state means building a new instance;
 * lastPaymentTimings is the only parameter with a default.
 */
internal class ConnectedSmartCardreader internal constructor(
  val cardreaderConnectionId: CardreaderConnectionId,
  val identifier: CardreaderIdentifier,
  val type: CardreaderType,
  val messages: Observable<ReaderMessage.ReaderOutput>,
  /**
   * Messages that should be delivered to the connected CardReader.
   */
  val outboundMessages: MutableSharedFlow<ReaderMessage.ReaderInput>,
  val readyState: Readiness,
  val cardreaderFeatures: ReaderFeatures,
  serialNumber: String,
  val firmwareVersion: String,
  val fwupState: FirmwareUpdateState,
  val cardInserted: Boolean,
  val batteryState: BatteryState,
  val tamperState: TamperState,
  val errors: Set<SystemFeatureOutput.ReaderNotification>,
  val traceIdInfo: CardreaderTraceIdInfo,
  val firmwareAssets: List<FirmwareAssetInfo>,
  val name: String?,
  val accountCountryCode: CountryCode?,
  val pciComplianceChecker: PciComplianceChecker,
  val features: Features,
  val wirelessConnectionState: WirelessConnectionState,
  val dipSlotDisabled: Boolean,
  val secureSession: SecureSessionReadiness,
  val capabilities: Set<SystemFeatureOutput.ReaderCapability>?,
  val pendingUpdateStatus: ParcelableMarker,
  /** The timings of the reader's last completed payment, which its analytics log; empty until one completes. */
  val lastPaymentTimings: List<com.squareup.cardreader.PaymentTiming> = emptyList(),
) : ConnectedReader() {
  private val disableEmvOnLethalityMismatch =
    features.latest(Feature.DISABLE_EMV_ON_LETHALITY_MISMATCH).value as Boolean
  private val checkTms = features.latest(Feature.CHECK_PAYMENT_TMS).value as Boolean

  /**
   * serialNumber is a plain constructor parameter, not a property, so it is kept here for
   * getSerialNumber, equals, hashCode and toString to read.
   */
  private val serial = serialNumber

  override fun getSerialNumber(): String = serial

  override fun getDisplayName(): String? = name

  override fun getReaderConfig(): CardreaderIdentifier = identifier
  override fun getController(): CardreaderConnectionId = cardreaderConnectionId
  override fun getState(): ReaderFeatures = cardreaderFeatures
  override fun getPaymentProvider(): InteractionReadiness = cardreaderStates
  override fun getReaderType(): CardreaderType = type

  /**
   * tryEmit does not suspend, so this can be called outside a coroutine; whether the input is
   * accepted depends on the outbound flow's buffer and subscribers.
   */
  override fun onReaderInput(event: ReaderMessage.ReaderInput) {
    outboundMessages.tryEmit(event)
  }

  /**
   * Computed once at construction from readyState and the feature flags, so it never changes for
   * this instance; equals and hashCode leave it out because every input to it is already compared.
   */
  val cardreaderStates = InteractionReadiness(
    emvDipReady =
      when {
        // A disabled dip slot takes priority over chip support: with dipSlotDisabled true, the dip
        // channel is DipSlotDisabledReadiness even when the reader supports chip cards and
        // readyState is ready. Otherwise chip support passes readyState through, and no chip
        // support gives ReadinessInitial.
        dipSlotDisabled -> DipSlotDisabledReadiness
        cardreaderFeatures.supportsChipCards() -> readyState
        else -> ReadinessInitial
      },
    emvTapReady =
      when {
        // Tap has no restriction check, so a RestrictedReadiness readyState still reaches
        // emvTapReady, as it does emvDipReady.
        cardreaderFeatures.supportsTap() -> readyState
        else -> ReadinessInitial
      },
    swipeReady =
      when {
        // Swipe and the retail tap below also fall back to ReadinessInitial when readyState is a
        // RestrictedReadiness; for example, a restricted reader that supports swipe gets
        // ReadinessInitial here but keeps its restricted state for chip and tap.
        cardreaderFeatures.supportsSwipe() && readyState !is RestrictedReadiness -> readyState
        else -> ReadinessInitial
      },
    tmnTapReady = when {
      // The remaining channels below combine readyState with a Boolean through Readiness.or; for
      // HCE, a null capabilities set counts as having no HCE capability.
      cardreaderFeatures.supportsRetailS2nTap() && readyState !is RestrictedReadiness -> readyState
      else -> ReadinessInitial
    },
    recordReady = readyState.or(cardreaderFeatures.supportsRecordEmvTapData()),
    appleVasReady = readyState.or(cardreaderFeatures.supportsAppleVas()),
    readNfcPayloadReady = readyState.or(cardreaderFeatures.supportsReadNfcPayload()),
    hceReadiness = readyState.or(
      capabilities?.contains(SystemFeatureOutput.ReaderCapability.CapabilityHce) ?: false
    ),
    cardInserted = cardInserted
  )

  /**
   * Compares every constructor value, serial included, in the same order that hashCode folds them;
   * both must be updated together when a field is added.
   */
  override fun equals(o: Any?) = this === o ||
    o is ConnectedSmartCardreader &&
    cardreaderConnectionId == o.cardreaderConnectionId &&
    identifier == o.identifier &&
    type == o.type &&
    messages == o.messages &&
    outboundMessages == o.outboundMessages &&
    readyState == o.readyState &&
    cardreaderFeatures == o.cardreaderFeatures &&
    serial == o.serial &&
    firmwareVersion == o.firmwareVersion &&
    fwupState == o.fwupState &&
    cardInserted == o.cardInserted &&
    batteryState == o.batteryState &&
    tamperState == o.tamperState &&
    errors == o.errors &&
    traceIdInfo == o.traceIdInfo &&
    firmwareAssets == o.firmwareAssets &&
    name == o.name &&
    accountCountryCode == o.accountCountryCode &&
    pciComplianceChecker == o.pciComplianceChecker &&
    features == o.features &&
    wirelessConnectionState == o.wirelessConnectionState &&
    dipSlotDisabled == o.dipSlotDisabled &&
    secureSession == o.secureSession &&
    capabilities == o.capabilities &&
    pendingUpdateStatus == o.pendingUpdateStatus &&
    lastPaymentTimings == o.lastPaymentTimings

  /**
   * A 31-multiplier fold over the same fields that equals compares, with a null name,
   * accountCountryCode or capabilities contributing 0.
   */
  override fun hashCode(): Int {
    var result = cardreaderConnectionId.hashCode()
    result = 31 * result + identifier.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + messages.hashCode()
    result = 31 * result + outboundMessages.hashCode()
    result = 31 * result + readyState.hashCode()
    result = 31 * result + cardreaderFeatures.hashCode()
    result = 31 * result + serial.hashCode()
    result = 31 * result + firmwareVersion.hashCode()
    result = 31 * result + fwupState.hashCode()
    result = 31 * result + cardInserted.hashCode()
    result = 31 * result + batteryState.hashCode()
    result = 31 * result + tamperState.hashCode()
    result = 31 * result + errors.hashCode()
    result = 31 * result + traceIdInfo.hashCode()
    result = 31 * result + firmwareAssets.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (accountCountryCode?.hashCode() ?: 0)
    result = 31 * result + pciComplianceChecker.hashCode()
    result = 31 * result + features.hashCode()
    result = 31 * result + wirelessConnectionState.hashCode()
    result = 31 * result + dipSlotDisabled.hashCode()
    result = 31 * result + secureSession.hashCode()
    result = 31 * result + (capabilities?.hashCode() ?: 0)
    result = 31 * result + pendingUpdateStatus.hashCode()
    result = 31 * result + lastPaymentTimings.hashCode()
    return result
  }

  /**
   * The serial field is printed under the label serialNumber, matching the constructor parameter's
   * name.
   */
  override fun toString(): String =
    "ConnectedSmartCardreader(" +
      "cardreaderConnectionId=$cardreaderConnectionId, " +
      "identifier=$identifier, " +
      "type=$type, " +
      "messages=$messages, " +
      "outboundMessages=$outboundMessages, " +
      "readyState=$readyState, " +
      "cardreaderFeatures=$cardreaderFeatures, " +
      "serialNumber=$serial, " +
      "firmwareVersion=$firmwareVersion, " +
      "fwupState=$fwupState, " +
      "cardInserted=$cardInserted, " +
      "batteryState=$batteryState, " +
      "tamperState=$tamperState, " +
      "errors=$errors, " +
      "traceIdInfo=$traceIdInfo, " +
      "firmwareAssets=$firmwareAssets, " +
      "name=$name, " +
      "accountCountryCode=$accountCountryCode, " +
      "pciComplianceChecker=$pciComplianceChecker, " +
      "features=$features, " +
      "wirelessConnectionState=$wirelessConnectionState, " +
      "dipSlotDisabled=$dipSlotDisabled, " +
      "secureSession=$secureSession, " +
      "capabilities=$capabilities, " +
      "pendingUpdateStatus=$pendingUpdateStatus, " +
      "lastPaymentTimings=$lastPaymentTimings" +
      ")"
}
