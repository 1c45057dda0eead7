package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.Message

/** Builder of [CardPaymentDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class CardPaymentDetailsBuilder : Message.Builder<CardPaymentDetails, CardPaymentDetailsBuilder>() {
  @JvmField
  var status: String? = null

  @JvmField
  var card: Card? = null

  @JvmField
  var entry_method: String? = null

  @JvmField
  var cvv_status: String? = null

  @JvmField
  var avs_status: String? = null

  @JvmField
  var auth_result_code: String? = null

  @JvmField
  var application_identifier: String? = null

  @JvmField
  var application_name: String? = null

  @JvmField
  var application_cryptogram: String? = null

  @JvmField
  var verification_method: String? = null

  @JvmField
  var verification_results: String? = null

  @JvmField
  var statement_description: String? = null

  @JvmField
  var device_details: DeviceDetails? = null

  @JvmField
  var felica_details: FelicaDetails? = null

  @JvmField
  var pan_fidelius_token: String? = null

  @JvmField
  var card_payment_timeline: CardPaymentTimeline? = null

  @JvmField
  var refund_requires_card_presence: Boolean? = null

  @JvmField
  var account_type: String? = null

  @JvmField
  var signature_behavior: String? = null

  @JvmField
  var application_transaction_counter: String? = null

  @JvmField
  var remaining_balance_amount_money: Money? = null

  @JvmField
  var errors: List<Error> = emptyList()

  @JvmField
  var card_surcharge_money: Money? = null

  @JvmField
  var emv_details: EmvDetails? = null

  @JvmField
  var authorization_parameters: AuthorizationParameters? = null

  @JvmField
  var proposed_card_surcharge_details: CardSurchargeDetails? = null

  @JvmField
  var applied_card_surcharge_details: CardSurchargeDetails? = null

  override fun build(): CardPaymentDetails = CardPaymentDetails(
      status = status,
      card = card,
      entry_method = entry_method,
      cvv_status = cvv_status,
      avs_status = avs_status,
      auth_result_code = auth_result_code,
      application_identifier = application_identifier,
      application_name = application_name,
      application_cryptogram = application_cryptogram,
      verification_method = verification_method,
      verification_results = verification_results,
      statement_description = statement_description,
      device_details = device_details,
      felica_details = felica_details,
      pan_fidelius_token = pan_fidelius_token,
      card_payment_timeline = card_payment_timeline,
      refund_requires_card_presence = refund_requires_card_presence,
      account_type = account_type,
      signature_behavior = signature_behavior,
      application_transaction_counter = application_transaction_counter,
      remaining_balance_amount_money = remaining_balance_amount_money,
      errors = errors,
      card_surcharge_money = card_surcharge_money,
      emv_details = emv_details,
      authorization_parameters = authorization_parameters,
      proposed_card_surcharge_details = proposed_card_surcharge_details,
      applied_card_surcharge_details = applied_card_surcharge_details,
      unknownFields = buildUnknownFields(),
  )
}
