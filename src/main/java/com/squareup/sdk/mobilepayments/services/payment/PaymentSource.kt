package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.sdk.mobilepayments.shared.EbtAccountType

import unnamed.EncryptedPanData
import unnamed.EncryptedPinBlock

/**
 * Represents a card reader payment source type where the payload is an encrypted payload
 * in ccet format: ccet:[base64EncodedPayload] where payload looks like:
 * {"data_type": {
 *    "source": "source_type", // Optional, absent if there is no source type.
 *    "emv_input_type": "CONTACT", // Optional, absent if there is no input type.
 *    "account_type": "...", // Optional, present for EBT accounts.
 *    "pin_data": "...", // Optional, present if pin entered.
 *    "pseudopan": "...", // Optional, present if pin entered.
 *    "hmac_pin": "...", // Optional, present if pin entered.
 *    "sealed_ticket": "..." // Optional, present if pin entered.
 *    "nonce": "...", // Optional, present if pin entered.
 *    "encrypted_reader_data_iv": "...", // Optional, present if full reader data sent
 *    "pseudopan": "...", // Optional, present if full reader data sent
 *    "hmac_pan": "...", // Optional, present if full reader data sent.
 *    "sealed_ticket": "..." // Optional, present if full reader data sent.
 *    "nonce": "..." // Optional, present if full reader data sent.
 *    "ciphertext": "...", // The encrypted reader data if full reader data sent, else the reader data
 *   }
 * }
 */
sealed class PaymentSource(private val base64Encoder: Base64Encoder) {

  /**
   * Represents a swiped card payment source type.
   * There is no need to specify a [emvInputType] for swiped cards since already
   * implied by the [PaymentSource] subtype.
   */
  class SwipedCardSource constructor(base64Encoder: Base64Encoder, readerType: ReaderType) : PaymentSource(base64Encoder) {
    /**
     * The enum constant's name becomes the "source" value, e.g. ReaderType.R12 gives "R12", so
     * renaming a constant changes the payload.
     */
    override val sourceType: String = readerType.name
    override val cardType: String = "swiped_card"
    override val emvInputType: Nothing? = null
  }

  /**
   * Represents a contact card payment source type.
   * There is no need to specify a [emvInputType] for contact cards since already
   * implied by the [PaymentSource] subtype.
   */
  class ContactCardSource constructor(base64Encoder: Base64Encoder, readerType: ReaderType) : PaymentSource(base64Encoder) {
    override val sourceType: String = readerType.name
    override val cardType: String = "chip_card"
    override val emvInputType: String = "CONTACT"
  }

  /**
   * Represents a contactless card payment source type.
   * There is no need to specify a [emvInputType] for contactless cards since already
   * implied by the [PaymentSource] subtype.
   */
  class ContactlessCardSource constructor(base64Encoder: Base64Encoder, readerType: ReaderType) : PaymentSource(base64Encoder) {
    override val sourceType: String = readerType.name
    override val cardType: String = "chip_card"
    override val emvInputType: String = "CONTACTLESS"
  }

  /**
   * Represents a contactless ECR card payment source type.
   * There is no need to specify a [emvInputType] for contactless ECR cards since already
   * implied by the [PaymentSource] subtype.
   */
  class ContactlessEcrCardSource constructor(base64Encoder: Base64Encoder, readerType: ReaderType) : PaymentSource(base64Encoder) {
    override val sourceType: String = readerType.name
    /**
     * Unlike the contactless chip source, this uses "mcr_card" as the outer JSON key while keeping
     * the same "CONTACTLESS" input type.
     */
    override val cardType: String = "mcr_card"
    override val emvInputType: String = "CONTACTLESS"
  }

  /**
   * Represents a manual entry card payment source type.
   * There is no need to specify a [sourceType] for manual entry cards since already
   * implied by the [PaymentSource] subtype.
   */
  class ManualCardEntrySource constructor(base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
    /**
     * A null sourceType drops the "source" key from the toBase64String payload entirely; it is not
     * written as null.
     */
    override val sourceType: Nothing? = null
    override val cardType: String = "keyed_card"
    override val emvInputType: Nothing? = null
  }

  /**
   * Represents a card reader EBT payment source type whose EBT payload looks like:
   * {"swiped_card": {
   *    "source": "source_type",
   *    "account_type": "...",
   *    "pin_data": "...",
   *    "ciphertext": "..."
   *   }
   * }
   */
  class EbtSecureTouchCardSource constructor(private val base64Encoder: Base64Encoder, readerType: ReaderType) : PaymentSource(base64Encoder) {
    override val sourceType: String = readerType.name
    override val cardType: String = "swiped_card"
    override val emvInputType: Nothing? = null

    /**
     * Returns an EBT "ccet:" prefixed field for the appropriate Mobile Payments API field value.
     * @param originalCardData The original card data as read by the reader, without additional encryption
     * @param secureTouchData The EbtAccountType and the encrypted pin and card data
     */
    fun toEbtBase64String(originalCardData: ByteArray, secureTouchData: SecureTouchEbtData): String {

      val source = sourceType
      val accountType = secureTouchData.ebtAccountType.toString()
      val pinData = base64Encoder.encode(secureTouchData.encryptedPinAndCardData)
      val cardData = base64Encoder.encode(originalCardData)
      // Values are interpolated without JSON escaping, so each must already be free of quotes and
      // backslashes, as the Base64 fields and reader names are.
      val base64value = """{"$cardType":{"source":"$source","account_type":"$accountType","pin_data":"$pinData","ciphertext":"$cardData"}}"""

      // The JSON is turned into bytes with Kotlin's default UTF-8, Base64-encoded a second time,
      // and given the "ccet:" prefix.
      return "ccet:${base64Encoder.encode(base64value.toByteArray())}"
    }
  }

  /**
   * Represents an EBT manual entry card payment source string to build a Mobile Payments API field value.
   * There is no need to specify a [emvInputType] or [sourceType] for keyed cards since already
   * implied by the [PaymentSource] subtype.
   */
  class EbtManualEntryCardSource constructor(private val base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
    override val sourceType: Nothing? = null
    override val cardType: String = "keyed_card"
    override val emvInputType: Nothing? = null

    /**
     * Returns an EBT "ccet:" prefixed field for the appropriate Mobile Payments API field value.
     * @param originalCardData The original card data as read by the reader, without additional encryption
     * @param secureTouchData The EbtAccountType and the encrypted pin and card data
     */
    fun toEbtBase64String(originalCardData: ByteArray, secureTouchData: SecureTouchEbtData): String {

      val accountType = secureTouchData.ebtAccountType.toString()
      val pinData = base64Encoder.encode(secureTouchData.encryptedPinAndCardData)
      val cardData = base64Encoder.encode(originalCardData)
      // Unlike the swiped EBT source, this payload has no "source" key.
      val base64value = """{"$cardType":{"account_type":"$accountType","pin_data":"$pinData","ciphertext":"$cardData"}}"""

      return "ccet:${base64Encoder.encode(base64value.toByteArray())}"
    }
  }

  // The source type (not used for manual entry cards)
  abstract val sourceType: String?

  // The card type
  abstract val cardType: String

  // The input type. Not used for swiped or manual entry cards
  abstract val emvInputType: String?

  fun toBase64String(
    readerData: ByteArray,
    pinData: EncryptedPinBlock? = null,
    panData: EncryptedPanData? = null,
    ebtAccountData: EbtAccountType? = null
  ): String {

    // When panData is present, its encrypted bytes become the ciphertext and readerData is not
    // used.
    val cardData: String = if (panData != null) base64Encoder.encode(panData.encryptedData) else base64Encoder.encode(readerData)
    // Each optional fragment is either empty or a complete "key":"value" pair ending in a comma.
    // That lets the fragments be joined in any order before "ciphertext", which has no trailing
    // comma and so must stay last.
    val emvType = emvInputType?.let { """"emv_input_type":"$it","""} ?: ""
    val source = sourceType?.let { """"source":"$it","""} ?: ""
    val encryptedPinData = pinData?.let { """"pin_data":"${base64Encoder.encode(it.pinData)}",""" } ?: ""
    val encryptedPanIv = panData?.let { """"encrypted_reader_data_iv":"${base64Encoder.encode(it.iv)}",""" } ?: ""
    val pinPseudoAn = pinData?.let { """"pseudopan":"${base64Encoder.encode(it.pseudoPan)}",""" } ?: ""
    val panPseudoAn = panData?.let { """"pseudopan":"${base64Encoder.encode(it.pseudoPan)}",""" } ?: ""
    val pinHmac = pinData?.let { """"hmac_pin":"${base64Encoder.encode(it.hmac)}",""" } ?: ""
    val panHmac = panData?.let { """"hmac_pan":"${base64Encoder.encode(it.hmac)}",""" } ?: ""
    // Creates the piece of the payload containing the pin-delivered encrypted sealed ticket
    val pinSealedTicket = pinData?.let { """"sealed_ticket":"${it.sealedTicket?.let { ticket -> base64Encoder.encode(ticket) }}",""" } ?: ""
    // Creates the piece of the payload containing the encrypted sealed ticket if it is present
    val panSealedTicket = panData?.let { """"sealed_ticket":"${base64Encoder.encode(it.sealedTicket)}",""" } ?: ""

    // Nonces are written in their string form and are not Base64-encoded, unlike the other fields.
    val pinNonce = pinData?.let { """"nonce":"${it.nonce}",""" } ?: ""
    val panNonce = panData?.let { """"nonce":"${it.nonce}",""" } ?: ""

    // The "account_type" value comes from the EBT account type's toString and is only present when
    // ebtAccountData is given.
    val accountType = ebtAccountData?.let { """"account_type":"$it",""" } ?: ""
    val ebtPinAdditionalData = "$accountType$encryptedPinData$pinPseudoAn$pinHmac$pinSealedTicket$pinNonce"
    val encryptedPanAdditionalData = "$encryptedPanIv$panPseudoAn$panHmac$panSealedTicket$panNonce"
    // Example: a ContactCardSource for R12 with no pin, pan or EBT data produces
    // {"chip_card":{"source":"R12","emv_input_type":"CONTACT","ciphertext":"<b64 reader data>"}}.
    // That JSON is then Base64-encoded as a whole.
    val encryptedData = base64Encoder.encode(
        """{"$cardType":{$source$emvType$ebtPinAdditionalData$encryptedPanAdditionalData"ciphertext":"$cardData"}}""".trimMargin().toByteArray()
    )

    // Callers receive the "ccet:" prefix followed by the outer Base64 of the JSON object.
    return "ccet:$encryptedData"
  }
}
