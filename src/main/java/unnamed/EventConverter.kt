/*
 * Turns platform reader analytics objects into the common CardreaderAnalytics raw-data records,
 * and builds the USB port-disconnect record. convert chooses a raw-data class from the object's
 * runtime type in one when. It copies the reader fields the branches share, then adds the fields
 * only that subtype has. createPortDisconnectEvent does not use convert: it packs two connection
 * details into a JSON string and copies the rest across. The object holds no state, so its
 * functions can be called in any order.
 */
package unnamed

import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CommsProtocolVersionReaderEventAnalytics
import com.squareup.cdx.analytics.reader.CommsProtocolVersionReaderEventRawData
import com.squareup.cdx.analytics.reader.FirmwareReaderEventAnalytics
import com.squareup.cdx.analytics.reader.FirmwareReaderEventRawData
import com.squareup.cdx.analytics.reader.FirmwareTmsEventAnalytics
import com.squareup.cdx.analytics.reader.FirmwareTmsEventRawData
import com.squareup.cdx.analytics.reader.FirmwareUpdateReaderEventAnalytics
import com.squareup.cdx.analytics.reader.FirmwareUpdateReaderEventRawData
import com.squareup.cdx.analytics.reader.FwVersionsReaderEventAnalytics
import com.squareup.cdx.analytics.reader.FwVersionsReaderEventRawData
import com.squareup.cdx.analytics.reader.PaymentReaderEventAnalytics
import com.squareup.cdx.analytics.reader.PaymentReaderEventRawData
import com.squareup.cdx.analytics.reader.ReaderAnalytics
import com.squareup.cdx.analytics.reader.ReaderErrorEventAnalytics
import com.squareup.cdx.analytics.reader.ReaderErrorEventRawData
import com.squareup.cdx.analytics.reader.ReaderEventRawData
import com.squareup.cdx.analytics.reader.SecureSessionRevocationEventAnalytics
import com.squareup.cdx.analytics.reader.SecureSessionRevocationEventRawData
import com.squareup.cdx.analytics.reader.UsbCardreaderConnectionAnalytics
import com.squareup.cdx.analytics.reader.WithPaymentIdsReaderEventAnalytics
import com.squareup.cdx.analytics.reader.WithPaymentIdsReaderEventRawData
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Class responsible for mapping between Android specific handy analytics info objects
 * to Analytics events that can then be tracked in a common way.
 *
 * Also creates the port disconnect event of a reader.
 */
public object EventConverter {

  /**
   * Branches are tried top to bottom. An object matching several checked types maps to the first
   * match, so the position of a new branch matters. Anything unmatched falls through to the
   * generic ReaderEventRawData. Every branch passes the reader fields under the raw data's serial names
   * (tag as inCommsRate, label as outCommsRate, errorCode as chargeCycleCount, message as sessionId,
   * sessionId as cardReaderId, optionalTag as connectionSessionTraceId, properties as
   * splitFirmwareVersion), as the ReaderAnalytics serializer writes them.
   */
  @JvmStatic
  public fun convert(analytics: ReaderAnalytics): CardreaderAnalytics =
    when (analytics) {
      is WithPaymentIdsReaderEventAnalytics -> {
        // Payment-id events keep the shared fields and properties and add clientTenderId,
        // paymentSessionId and cardPresenceRequired under unchanged names; this branch is tried
        // first.
        WithPaymentIdsReaderEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          clientTenderId = analytics.clientTenderId,
          paymentSessionId = analytics.paymentSessionId,
          cardPresenceRequired = analytics.cardPresenceRequired,
          splitFirmwareVersion = analytics.properties
        )
      }

      is FirmwareReaderEventAnalytics -> {
        // Firmware reader events add only their event field to the shared fields and properties.
        FirmwareReaderEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          event = analytics.event,
          splitFirmwareVersion = analytics.properties
        )
      }

      is FirmwareTmsEventAnalytics -> {
        // TMS events add tmsCountryCode and userCountryCode, copied under the same names,
        // alongside the shared fields and properties.
        FirmwareTmsEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          tmsCountryCode = analytics.tmsCountryCode,
          userCountryCode = analytics.userCountryCode,
          splitFirmwareVersion = analytics.properties
        )
      }

      is CommsProtocolVersionReaderEventAnalytics -> {
        // Protocol-version events add readerProtocolVersion, registerProtocolVersion and
        // crCommsVersionResult to the shared fields and properties.
        CommsProtocolVersionReaderEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          readerProtocolVersion = analytics.readerProtocolVersion,
          registerProtocolVersion = analytics.registerProtocolVersion,
          crCommsVersionResult = analytics.crCommsVersionResult,
          splitFirmwareVersion = analytics.properties
        )
      }

      is FirmwareUpdateReaderEventAnalytics -> {
        // Firmware-update events add firmwareUpdateSessionId; this branch passes no properties, so
        // splitFirmwareVersion is not taken from the analytics object here.
        FirmwareUpdateReaderEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          firmwareUpdateSessionId = analytics.firmwareUpdateSessionId
        )
      }

      is FwVersionsReaderEventAnalytics -> {
        // Firmware-version events add firmwareComponentVersions and, like the update branch, pass
        // no properties.
        FwVersionsReaderEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          firmwareComponentVersions = analytics.firmwareComponentVersions
        )
      }

      is PaymentReaderEventAnalytics -> {
        // Payment events copy sixteen payment-specific fields one-to-one under unchanged names,
        // plus properties as splitFirmwareVersion; only the shared reader fields are renamed.
        PaymentReaderEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          paymentResult = analytics.paymentResult,
          standardMessage = analytics.standardMessage,
          cardAction = analytics.cardAction,
          approvedOffline = analytics.approvedOffline,
          cardBrand = analytics.cardBrand,
          present = analytics.present,
          willContinuePayment = analytics.willContinuePayment,
          transactionType = analytics.transactionType,
          amountAuthorized = analytics.amountAuthorized,
          startPaymentResult = analytics.startPaymentResult,
          brandId = analytics.brandId,
          requestType = analytics.requestType,
          tmnTransactionResult = analytics.tmnTransactionResult,
          transactionId = analytics.transactionId,
          loyaltyPassUrl = analytics.loyaltyPassUrl,
          merchantLoyaltyId = analytics.merchantLoyaltyId,
          splitFirmwareVersion = analytics.properties
        )
      }

      is ReaderErrorEventAnalytics -> {
        // Reader-error events pass the five shared fields from tag through sessionId plus
        // crsReaderError; neither optionalTag nor properties is carried over in this branch.
        ReaderErrorEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          crsReaderError = analytics.crsReaderError
        )
      }

      is SecureSessionRevocationEventAnalytics -> {
        // Secure-session revocation events keep optionalTag and add title, description and
        // uxHintString, but pass no properties.
        SecureSessionRevocationEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          title = analytics.title,
          description = analytics.description,
          uxHintString = analytics.uxHintString
        )
      }

      else -> {
        // Fallback for any other ReaderAnalytics: only the shared fields and properties survive,
        // so the extra fields of a subtype without its own branch above are not carried over.
        ReaderEventRawData(
          inCommsRate = analytics.tag,
          outCommsRate = analytics.label,
          chargeCycleCount = analytics.errorCode,
          sessionId = analytics.message,
          cardReaderId = analytics.sessionId,
          connectionSessionTraceId = analytics.optionalTag,
          splitFirmwareVersion = analytics.properties
        )
      }
    }

  /**
   * Builds the disconnect record for one USB reader port; uniqueSessionId becomes readerSessionId
   * and firmwareVersion is renamed readerFirmwareVersion, while serialNumber, readerType and
   * connectionType keep their names.
   */
  public fun createPortDisconnectEvent(
    uniqueSessionId: String,
    info: UsbCardreaderConnectionAnalytics
  ): UsbCardreaderPortDisconnectEventRawData {

    // Packs portName and disconnectReason into one compact JSON object, keys in insertion order;
    // for portName A and reason B the result is {"portName":"A","disconnectReason":"B"}. The
    // String-to-String serializer requires both values to be non-null Strings.
    val properties = Json.encodeToString(
      MapSerializer(String.serializer(), String.serializer()),
      mapOf(
        "portName" to info.portName,
        "disconnectReason" to info.disconnectReason
      )
    )

    // The JSON string goes into properties; every other field comes straight from uniqueSessionId
    // or info.
    return UsbCardreaderPortDisconnectEventRawData(
      readerSessionId = uniqueSessionId,
      serialNumber = info.serialNumber,
      readerType = info.readerType,
      readerFirmwareVersion = info.firmwareVersion,
      connectionType = info.connectionType,
      properties = properties
    )
  }
}
