/*
 * Builds the two server request protos for taking a payment: a proposal request from proposal
 * parameters, and a full create-payment request from payment parameters plus the captured payment
 * source data. Both paths send the same peripheral metadata (version code as a string, version
 * name, installation id), an optional geo location taken from an Android Location, and device
 * details from the device id provider. The create path first encodes the source data into a source
 * id string through the file-level createSource dispatch. It then builds the base request and
 * copies it with the fields that depend on the source kind, the offline flag and the amounts.
 * Private extension functions map reader hardware types and location extras to the proto enums.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.location.GeoLocationTypeInfo
import com.squareup.owners.Team
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CardPresentOptions
import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.connect.v2.CashPaymentDetails
import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.protos.connect.v2.OfflinePaymentDetails
import com.squareup.protos.connect.v2.PeripheralMetadata
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.CardBuilder
import com.squareup.sdk.mobilepayments.services.payment.AsyncTransactionData.Companion.toProto
import com.squareup.protos.wire.connect.v2.common.Coordinates
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.ContactCardSource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.ContactlessCardSource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.ContactlessEcrCardSource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.EbtManualEntryCardSource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.EbtSecureTouchCardSource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.ManualCardEntrySource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.SwipedCardSource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.AsyncTransactionSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardOnFileSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ContactlessSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.DipSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.TapToPaySourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CashSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.HouseAccountSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.QrScanSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.StoredValueSourceData
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import unnamed.DeviceIdProvider
import unnamed.DeviceNameResolver
import unnamed.DeviceNameSettings
import unnamed.ErrorReport
import unnamed.InstallationIdValue

/**
 * Base64Encoder and the JSON serializer are used only when encoding the payment source. The
 * installation id goes into both the peripheral metadata and the device details.
 */
@OptIn(RelaxedDeviceNamesApi::class)
internal class CreatePaymentRequestFactory @Inject constructor(
  private val base64Encoder: Base64Encoder,
  private val jsonSerializer: WireJsonSerializer,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val deviceIdProvider: DeviceIdProvider,
  private val installationId: String,
  private val deviceNameSettings: DeviceNameSettings,
  private val dateTimeFormat: DateTimeFormat,
  private val productVersionName: String,
  private val productVersionCode: Int,
) {

  /**
   * The proposal path has no source id, card-present options or offline handling. Its optional
   * fields are added afterwards by applyOptionalRequestParameters.
   */
  fun createPaymentProposalRequest(
    params: CreatePaymentProposalParameters
  ): CreatePaymentProposalRequest {
    val paymentParameters = params.paymentParameters
    val paymentAttribution = params.paymentAttribution
    return CreatePaymentProposalRequest(
      idempotency_key = params.idempotencyKey,
      payment_params = CreatePaymentParams(
        amount_money = paymentParameters.amountMoney,
        autocomplete = paymentParameters.autocomplete,
        peripheral_metadata = PeripheralMetadata(
          app_release = productVersionCode.toString(),
          app_version = productVersionName,
          source_device_installation_id = installationId
        ),
        geo_location = getLocation(params.location),
        device_details = deviceDetails(paymentAttribution.deviceCredential),
        revenue_association_tags = paymentAttribution.revenueAssociationTags,
        terminal_checkout_id = paymentAttribution.terminalCheckoutId,
      ).applyOptionalRequestParameters(paymentParameters)
    )
  }

  /**
   * Delay, app fee and partial authorization values set here are not final, because
   * applyOptionalParameters overwrites them based on the source kind.
   */
  fun createPaymentRequest(parameters: CreatePaymentParameters): CreatePaymentRequest {
    val paymentParameters = parameters.paymentParameters
    val cardPresentOptions = parameters.cardPresentOptions
    val paymentAttribution = parameters.paymentAttribution
    val sourceData = parameters.sourceData
    // The time is read once so that the card-present offline timestamp and
    // offline_payment_details.client_created_at carry the same value. Both stay null for online
    // requests.
    val offlineCurrentTime = if (parameters.offline) this.dateTimeFormat.getCurrentTimeRFC3339() else null

    // The source id is computed before anything else, so an unsupported EBT secure-touch input
    // method throws here before any request exists. The chip fallback indicator is sent as the
    // enum constant's name string.
    return CreatePaymentRequest(
      idempotency_key = parameters.idempotencyKey,
      source_id = sourceData.createSource(base64Encoder, jsonSerializer),
      amount_money = paymentParameters.amountMoney,
      autocomplete = paymentParameters.autocomplete,
      peripheral_metadata = PeripheralMetadata(
        app_release = productVersionCode.toString(),
        app_version = productVersionName,
        source_device_installation_id = installationId
      ),
      card_present_options = CardPresentOptions(
        is_emv_capable_reader_present = cardPresentOptions.isEmvReaderPresent,
        chip_card_fallback_indicator = cardPresentOptions.fallbackType.name,
        hardware_serial_number = cardPresentOptions.hardwareSerialNumber,
        offline_store_and_forward_created_at = offlineCurrentTime
      ),
      geo_location = getLocation(parameters.location),
      revenue_association_tags = paymentAttribution.revenueAssociationTags,
      auxiliary_info = paymentAttribution.auxiliaryInfo,
      accept_partial_authorization = paymentParameters.acceptPartialAuthorization,
      request_context_token = paymentAttribution.requestContextToken,
      device_details = deviceDetails(paymentAttribution.deviceCredential),
      offline_payment_details = if (parameters.offline)
        OfflinePaymentDetails(
          client_created_at = offlineCurrentTime,
        ) else null,
    ).applyOptionalParameters(parameters)
  }

  /**
   * The device id is the prefix plus the provider's id, so an id of "abc" becomes
   * "DEVICE_INSTALLATION_ID:abc". A blank resolved device name is turned into null so that no
   * empty name is sent.
   */
  @OptIn(RelaxedDeviceNamesApi::class)
  private fun deviceDetails(deviceCredential: DeviceCredential?): DeviceDetails? {
    return when (val uniqueDeviceId = deviceIdProvider.getDeviceId(false)) {
      is InstallationIdValue -> {
        return DeviceDetails(
          device_id = INSTALLATION_ID_PREFIX + uniqueDeviceId.id,
          device_installation_id = installationId,
          device_name = (deviceNameSettings as DeviceNameResolver).resolve().takeIf { it.isNotBlank() },
          device_credential = deviceCredential,
        )
      }
    }
  }

  /**
   * When the location is null, the call logs at verbose level and returns null, which leaves
   * geo_location unset on the request. Float accuracy is widened to Double, and the type comes
   * from the location's extras.
   */
  private fun getLocation(location: Location?): GeoLocation? {
    if (location == null) {
      logcat(LogPriority.VERBOSE) { "location cannot be null when getting location" }
      return null
    }
    return GeoLocation(
      Coordinates(
        location.latitude,
        location.longitude
      ),
      location.altitude,
      location.accuracy.toDouble(),
      location.toGeoLocationType()
    )
  }

  /**
   * Unlike the create-payment path, the delay action and delay duration are copied here whatever
   * the autocomplete setting is. The location id falls back to the merchant location provider only
   * when the parameters carry none.
   */
  private fun CreatePaymentParams.applyOptionalRequestParameters(
    paymentParameters: InternalPaymentParameters,
  ): CreatePaymentParams {
    return copy(
      tip_money = paymentParameters.tipMoney,

      delay_action = paymentParameters.delayAction,
      delay_duration = if (paymentParameters.delayDuration != null) {
        dateTimeFormat.toRfc3339Duration(paymentParameters.delayDuration)
      } else {
        null
      },

      app_fee_money = paymentParameters.appFeeMoney,

      team_member_id = paymentParameters.teamMemberId,

      location_id = paymentParameters.locationId ?: merchantLocationProvider.merchantLocationId(),

      order_id = paymentParameters.orderId,

      reference_id = paymentParameters.referenceId,

      note = paymentParameters.note,
    )
  }

  /**
   * Copies the base request, replacing each listed field. Several values depend on whether the
   * source is a card read or a card on file, cash, external, QR or async.
   */
  private fun CreatePaymentRequest.applyOptionalParameters(
    parameters: CreatePaymentParameters
  ): CreatePaymentRequest {
    val paymentParameters = parameters.paymentParameters
    val sourceData = parameters.sourceData
    // Proposed surcharge details survive only for online card-read or card-on-file payments. For
    // example, an offline dip payment with a proposed surcharge yields null here.
    val surchargeCardDetails = paymentParameters.proposedCardSurchargeDetails?.takeIf {
      !parameters.offline && (sourceData is CardPaymentSourceData || sourceData is CardOnFileSourceData)
    }?.let { cardPaymentDetails(it) }
    return copy(
      tip_money = paymentParameters.tipMoney,

      delay_action = if ((sourceData is CardPaymentSourceData || sourceData is CardOnFileSourceData) && !paymentParameters.autocomplete) {
        // The delay action is kept only for card or card-on-file sources when autocomplete is
        // false. With autocomplete true, or with any other source, it becomes null.
        paymentParameters.delayAction
      } else null,
      delay_duration = if ((sourceData is CardPaymentSourceData || sourceData is CardOnFileSourceData) && !paymentParameters.autocomplete) {
        // Follows the same card-and-not-autocomplete rule as the delay action. Inside it, the
        // duration is converted to an RFC 3339 duration only when one is supplied.
        if (paymentParameters.delayDuration != null) {
          dateTimeFormat.toRfc3339Duration(paymentParameters.delayDuration)
        } else {
          null
        }
      } else {
        null
      },

      app_fee_money = if (sourceData is CashSourceData || sourceData is PaymentSourceData.ExternalSourceData) {
        // Cash and external payments never carry an app fee, even if one was supplied. All other
        // sources pass the supplied value through.
        null
      } else {
        paymentParameters.appFeeMoney
      },

      customer_id = paymentParameters.customerId,

      team_member_id = paymentParameters.teamMemberId,

      location_id = paymentParameters.locationId ?: merchantLocationProvider.merchantLocationId(),

      order_id = paymentParameters.orderId,

      reference_id = paymentParameters.referenceId,

      note = paymentParameters.note,

      requested_statement_description = paymentParameters.statementDescription,

      cash_details = if (sourceData is CashSourceData) {
        // Worked example: if the buyer supplies 2000 against a total of 1500, the change is 500.
        // If the buyer supplies 1000 against 1500, the change is 0. The change keeps the currency
        // of the supplied money.
        CashPaymentDetails(
          buyer_supplied_money = sourceData.buyerSuppliedMoney,
          // what the buyer supplied beyond the amount due, never negative
          change_back_money = Money(
            if (sourceData.buyerSuppliedMoney.amount!! > paymentParameters.totalAmount()) {
              sourceData.buyerSuppliedMoney.amount - paymentParameters.totalAmount()
            } else {
              0
            },
            sourceData.buyerSuppliedMoney.currency,
          )
        )
      } else {
        null
      },

      external_details = if (sourceData is PaymentSourceData.ExternalSourceData) {
        // External payment details are passed through unchanged, and only for external sources.
        sourceData.externalPaymentDetails
      } else {
        null
      },

      terminal_checkout_id = parameters.paymentAttribution.terminalCheckoutId,

      application_id_attribution = parameters.applicationId,

      healthcare_details = parameters.paymentAttribution.healthcareDetails,// Card holder healthcare details

      // partial authorization is turned off for cash, external and QR scan payments
      accept_partial_authorization = if (paymentParameters.acceptPartialAuthorization &&
        (
          sourceData.inputMethod == InputMethod.CASH ||
            sourceData.inputMethod == InputMethod.EXTERNAL ||
            sourceData.inputMethod == InputMethod.QR_SCAN
          )
      ) {
        // This branch only ever turns a true value into false. A false request stays false, and
        // other input methods keep the caller's value.
        false
      } else {
        paymentParameters.acceptPartialAuthorization
      },

      async_transaction_creation_details = if (sourceData is AsyncTransactionSourceData) {
        // Only async transaction sources get creation details, converted from their transaction
        // data to the proto.
        sourceData.asyncTransactionData.toProto()
      } else {
        null
      },

      is_offline_request = parameters.offline,

      // EBT card payments carry the EBT brand in the card details
      card_details = if (sourceData is CardPaymentSourceData && sourceData.cardDescription.cardBrand == CardBrand.EBT) {
        (surchargeCardDetails ?: CardPaymentDetails())
          .copy(card = CardBuilder().apply { cardBrand = Card.Brand.EBT }.build())
      } else {
        // For an EBT card read, the card details start from the surcharge details, or from empty
        // details if there are none, so any surcharge is kept alongside the EBT brand. Every other
        // source gets just the surcharge details, which may be null.
        surchargeCardDetails
      },
    )
  }

  /**
   * Wraps the surcharge in otherwise empty card payment details. The EBT branch later copies the
   * card brand into this object.
   */
  private fun cardPaymentDetails(cardSurchargeDetails: CardSurchargeDetails): CardPaymentDetails {
    return CardPaymentDetails(
      proposed_card_surcharge_details = cardSurchargeDetails
    )
  }
}

/**
 * Prepended to the provider's installation id to form the device_id in device details.
 */
private const val INSTALLATION_ID_PREFIX = "DEVICE_INSTALLATION_ID:"

/**
 * Maps each source data kind to the source_id string. Card reads are encoded by source classes,
 * most of which also take the mapped reader type. A card on file sends its card id and a house
 * account sends its token as they are. Cash and external payments send the input method's enum
 * name.
 */
private fun PaymentSourceData.createSource(
  base64Encoder: Base64Encoder,
  jsonSerializer: WireJsonSerializer,
): String? {
  return when (this) {
    is SwipeSourceData -> SwipedCardSource(base64Encoder, readerType.toPaymentSourceReaderType()).toBase64String(
      cardBytes,
      encryptedPinData,
      ebtAccountData = ebtAccountType
    )
    is DipSourceData -> ContactCardSource(base64Encoder, readerType.toPaymentSourceReaderType()).toBase64String(
      cardBytes,
      ebtAccountData = ebtAccountType
    )
    is ContactlessSourceData -> ContactlessCardSource(base64Encoder, readerType.toPaymentSourceReaderType()).toBase64String(
      cardBytes,
      ebtAccountData = ebtAccountType,
    )
    is TapToPaySourceData -> ContactlessEcrCardSource(
      base64Encoder,
      readerType.toPaymentSourceReaderType()
    ).toBase64String(
      cardBytes,
      encryptedPinData,
      encryptedPanData,
    )
    is ManualEntrySourceData -> ManualCardEntrySource(base64Encoder).toBase64String(cardBytes)
    is CardPaymentSourceData.EbtSecureTouchSourceData -> {
      // EBT secure-touch data only comes from manual entry or swipe. Any other input method fails
      // with an IllegalStateException instead of producing a source id.
      when (inputMethod) {
        InputMethod.MANUAL_ENTRY -> {
          // The manual-entry EBT source is built without a reader type, unlike the swipe branch
          // below.
          EbtManualEntryCardSource(base64Encoder).toEbtBase64String(cardBytes, secureTouchEbtData)
        }
        InputMethod.SWIPE -> {
          // A swiped EBT card is encoded with the mapped reader type, together with the
          // secure-touch EBT data.
          EbtSecureTouchCardSource(
            base64Encoder,
            readerType.toPaymentSourceReaderType()
          ).toEbtBase64String(cardBytes, secureTouchEbtData)
        }
        else -> error("Unsupported input method: $inputMethod")
      }
    }
    is CardOnFileSourceData -> cardId
    is HouseAccountSourceData -> paymentSourceToken

    is CashSourceData,
    is PaymentSourceData.ExternalSourceData -> inputMethod.name

    is QrScanSourceData -> {
      // Unencoded QR data is serialized and base64-encoded through ServerCompletedSource.
      // Pre-encoded QR data already carries its source id, which is returned unchanged.
      when (qrPaymentData) {
        is QrPaymentData.Unencoded -> ServerCompletedSource(
          base64Encoder,
          jsonSerializer,
          qrPaymentData as QrPaymentData.Unencoded
        ).toBase64String()
        is QrPaymentData.PreEncoded -> (qrPaymentData as QrPaymentData.PreEncoded).sourceId
      }
    }

    is AsyncTransactionSourceData -> AsyncTransactionSource(this.asyncTransactionData).toString()
    is StoredValueSourceData -> {
      // Stored value payments are serialized with the same encoder and JSON serializer as
      // unencoded QR data.
      ServerCompletedStoredValueSource(
        base64Encoder,
        jsonSerializer,
        storedValuePaymentData = storedValuePaymentData
      ).toBase64String()
    }
  }
}

/**
 * Several hardware revisions collapse into one reader family. For example, R12C and R12D both map
 * to R12, and ECR maps to MCR.
 */
private fun CardreaderType.toPaymentSourceReaderType(): ReaderType {
  return when (this) {
    CardreaderType.R4, CardreaderType.R41, CardreaderType.R42 -> ReaderType.R4
    CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> ReaderType.R12
    CardreaderType.T2, CardreaderType.T2B -> ReaderType.T2
    CardreaderType.T3A -> ReaderType.T3
    CardreaderType.K1A -> ReaderType.K1
    CardreaderType.X2, CardreaderType.X2B, CardreaderType.X2C -> ReaderType.X2
    CardreaderType.ECR -> ReaderType.MCR
    CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> {
      // An unknown reader is reported as an error but then treated as R4, so the source encoding
      // goes on instead of throwing.
      val exception = UnsupportedOperationException("SQCRASH-917 Unknown or unsupported reader $this")
      ErrorReport(exception.message ?: "", exception, Team.READER_SDK)
      ReaderType.R4
    }
  }
}

/**
 * A missing extras bundle, or an int that matches no entry, falls back to UNKNOWN. UNKNOWN maps to
 * null, which leaves the proto's location type unset.
 */
private fun Location.toGeoLocationType(): GeoLocation.GeoLocationType? {
  val extraType = extras?.getInt("GEOLOCATION_TYPE")
  val geoLocationType =
    GeoLocationTypeInfo.entries.find { it.type == extraType }
      ?: GeoLocationTypeInfo.UNKNOWN

  return when (geoLocationType) {
    GeoLocationTypeInfo.SQUARE_DEVICE_ACCESS_POINT -> GeoLocation.GeoLocationType.SQUARE_DEVICE_ACCESS_POINT
    // The ethernet type maps to the proto's GEOIP-suffixed constant. The access-point type maps to
    // the constant of the same name.
    GeoLocationTypeInfo.SQUARE_DEVICE_ETHERNET -> GeoLocation.GeoLocationType.SQUARE_DEVICE_ETHERNET_GEOIP
    GeoLocationTypeInfo.UNKNOWN -> null
  }
}
