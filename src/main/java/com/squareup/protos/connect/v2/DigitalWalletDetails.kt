/*
 * Describes a digital wallet payment as an immutable protobuf message. It holds plain status,
 * brand, statement and entry-method strings, one nested details message per wallet kind, and a
 * repeated list of Error values. ADAPTER encodes it, CREATOR parcels it through that adapter, and
 * newBuilder and copy are the ways to derive a changed message. Nested messages delegate equality,
 * hashing and printing to their own classes. The deprecated device_details still takes part in
 * every method like any other field.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.DigitalWalletDetailsAdapter
import unnamed.DigitalWalletDetailsBuilder

/**
 * The declared tags are 1 to 5, 8, 10, 11, 12 and 13. schemaIndex runs 0 to 9 in constructor
 * order, with errors at index 8 even though its field lives in the class body.
 */
class DigitalWalletDetails(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val status: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val brand: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val statement_description: String? = null,
  @Deprecated(message = "device_details is deprecated")
  @WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.CashAppDetails#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  val cash_app_details: CashAppDetails? = null,
  @WireField(
    tag = 8,
    adapter = "com.squareup.protos.connect.v2.PaypayDetails#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  val paypay_details: PaypayDetails? = null,
  @WireField(
    tag = 10,
    adapter = "com.squareup.protos.connect.v2.LightningDetails#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  val lightning_details: LightningDetails? = null,
  @WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.MultiBrandDetails#ADAPTER",
    schemaIndex = 7
  )
  @JvmField
  val multi_brand_details: MultiBrandDetails? = null,
  errors: List<Error> = emptyList(),
  @WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9
  )
  @JvmField
  val entry_method: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DigitalWalletDetails, DigitalWalletDetailsBuilder>(ADAPTER, unknownFields) {
  // errors is a plain constructor parameter, not a property, so this body property takes its
  // place, and schemaIndex 8 keeps it between multi_brand_details and entry_method. The @field:
  // target puts the annotation on the JVM field that backs it.
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 8
  )
  // The property is filled by passing the parameter through immutableCopyOf with the label
  // "errors", so copy and the primary constructor both route any given list through the same call.
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  // Sets every builder field from this message, including errors and the deprecated
  // device_details, then adds unknownFields.
  public override fun newBuilder(): DigitalWalletDetailsBuilder {
    val builder = DigitalWalletDetailsBuilder()
    builder.status = status
    builder.brand = brand
    builder.statement_description = statement_description
    builder.device_details = device_details
    builder.cash_app_details = cash_app_details
    builder.paypay_details = paypay_details
    builder.lightning_details = lightning_details
    builder.multi_brand_details = multi_brand_details
    builder.errors = errors
    builder.entry_method = entry_method
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DigitalWalletDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (brand != other.brand) return false
    if (statement_description != other.statement_description) return false
    if (device_details != other.device_details) return false
    if (cash_app_details != other.cash_app_details) return false
    if (paypay_details != other.paypay_details) return false
    if (lightning_details != other.lightning_details) return false
    if (multi_brand_details != other.multi_brand_details) return false
    // List equality compares Error entries in order, so the same errors in a different order make
    // the messages unequal.
    if (errors != other.errors) return false
    if (entry_method != other.entry_method) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode like the other messages, with 0 marking the cache as
    // empty.
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + status.hashCode()
    result = result * 37 + brand.hashCode()
    result = result * 37 + statement_description.hashCode()
    result = result * 37 + device_details.hashCode()
    result = result * 37 + cash_app_details.hashCode()
    result = result * 37 + paypay_details.hashCode()
    result = result * 37 + lightning_details.hashCode()
    result = result * 37 + multi_brand_details.hashCode()
    // An empty errors list adds 1, not 0, because List.hashCode starts from 1. With every earlier
    // field null, this step turns result r into r*37 + 1.
    result = result * 37 + errors.hashCode()
    result = result * 37 + entry_method.hashCode()
    super.hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=${sanitize(status)}"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (statement_description != null) result +=
        """statement_description=${sanitize(statement_description)}"""
    // Nested messages print through their own toString, so redacted fields inside device_details
    // stay masked.
    if (device_details != null) result += """device_details=$device_details"""
    if (cash_app_details != null) result += """cash_app_details=$cash_app_details"""
    if (paypay_details != null) result += """paypay_details=$paypay_details"""
    if (lightning_details != null) result += """lightning_details=$lightning_details"""
    if (multi_brand_details != null) result += """multi_brand_details=$multi_brand_details"""
    // An empty errors list is left out entirely, the same as a null field, so
    // DigitalWalletDetails{} means the errors list is empty and every field is null.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (entry_method != null) result += """entry_method=${sanitize(entry_method)}"""
    return result.joinToString(prefix = "DigitalWalletDetails{", separator = ", ", postfix = "}")
  }

  // errors defaults to the stored list, and whatever list is passed goes back through the
  // constructor and immutableCopyOf.
  public fun copy(
    status: String? = this.status,
    brand: String? = this.brand,
    statement_description: String? = this.statement_description,
    device_details: DeviceDetails? = this.device_details,
    cash_app_details: CashAppDetails? = this.cash_app_details,
    paypay_details: PaypayDetails? = this.paypay_details,
    lightning_details: LightningDetails? = this.lightning_details,
    multi_brand_details: MultiBrandDetails? = this.multi_brand_details,
    errors: List<Error> = this.errors,
    entry_method: String? = this.entry_method,
    unknownFields: ByteString = this.unknownFields
  ): DigitalWalletDetails = DigitalWalletDetails(status, brand, statement_description,
      device_details, cash_app_details, paypay_details, lightning_details, multi_brand_details,
      errors, entry_method, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DigitalWalletDetails> = DigitalWalletDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      DigitalWalletDetails::class,
      "type.googleapis.com/squareup.connect.v2.DigitalWalletDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    )

    // This must stay below ADAPTER, because companion values initialize top to bottom and moving
    // it above would give newCreator a null adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<DigitalWalletDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
