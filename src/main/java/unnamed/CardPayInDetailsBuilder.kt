/*
 * Collects the eight fields of a CardPayInDetails message in public mutable fields and turns them
 * into an immutable message with build(). Each field starts null, so callers set any subset. build
 * passes the current values by name, together with the unknown fields the builder has gathered.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CardPayInDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class CardPayInDetailsBuilder : Message.Builder<CardPayInDetails, CardPayInDetailsBuilder>() {
  @JvmField
  var destination_unit_token: String? = null

  @JvmField
  var deposit_token: String? = null

  @JvmField
  var balance_token: String? = null

  @JvmField
  var override_message_type: String? = null

  @JvmField
  var override_category_code: String? = null

  @JvmField
  var override_product_sub_category: String? = null

  @JvmField
  var override_pay_with_square_entry_method: String? = null

  /**
   * Boxed, so null (never set) stays distinct from false.
   */
  @JvmField
  var skip_wallet_reconciliation: Boolean? = null

  override fun build(): CardPayInDetails = CardPayInDetails(
      destination_unit_token = destination_unit_token,
      deposit_token = deposit_token,
      balance_token = balance_token,
      override_message_type = override_message_type,
      override_category_code = override_category_code,
      override_product_sub_category = override_product_sub_category,
      override_pay_with_square_entry_method = override_pay_with_square_entry_method,
      skip_wallet_reconciliation = skip_wallet_reconciliation,
      unknownFields = buildUnknownFields(),
  )
}
