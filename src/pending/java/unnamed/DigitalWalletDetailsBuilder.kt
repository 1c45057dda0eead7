package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [DigitalWalletDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class DigitalWalletDetailsBuilder : Message.Builder<DigitalWalletDetails, DigitalWalletDetailsBuilder>() {
  @JvmField
  var status: String? = null

  @JvmField
  var brand: String? = null

  @JvmField
  var statement_description: String? = null

  @JvmField
  var device_details: DeviceDetails? = null

  @JvmField
  var cash_app_details: CashAppDetails? = null

  @JvmField
  var paypay_details: PaypayDetails? = null

  @JvmField
  var lightning_details: LightningDetails? = null

  @JvmField
  var multi_brand_details: MultiBrandDetails? = null

  @JvmField
  var errors: List<Error> = emptyList()

  @JvmField
  var entry_method: String? = null

  override fun build(): DigitalWalletDetails = DigitalWalletDetails(
      status = status,
      brand = brand,
      statement_description = statement_description,
      device_details = device_details,
      cash_app_details = cash_app_details,
      paypay_details = paypay_details,
      lightning_details = lightning_details,
      multi_brand_details = multi_brand_details,
      errors = errors,
      entry_method = entry_method,
      unknownFields = buildUnknownFields(),
  )
}
