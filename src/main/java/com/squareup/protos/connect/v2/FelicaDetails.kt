/*
 * Holds FeliCa data (terminal_id, felica_masked_card_number and felica_brand) as a protobuf
 * message that can be parcelled on Android through CREATOR, which wraps ADAPTER. The tags are 1, 3
 * and 4 while schemaIndex runs 0, 1 and 2, so the two numbers differ for the last two fields.
 * newBuilder, equals, hashCode, toString and copy each handle the same three fields plus
 * unknownFields. FelicaBrand declares no constants, so its fromValue gives null for every number.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * FeliCa details of an electronic money payment. Fields as FelicaDetailsAdapter tags them.
 */
public class FelicaDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val terminal_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val felica_masked_card_number: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.FelicaDetails${'$'}FelicaBrand#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val felica_brand: FelicaDetails.FelicaBrand? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FelicaDetails, FelicaDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Fields go into the builder under its own names: terminal_id into cardNumber,
   * felica_masked_card_number into serialNumber and felica_brand into felicaBrand.
   */
  override fun newBuilder(): FelicaDetailsBuilder {
    val builder = FelicaDetailsBuilder()
    builder.cardNumber = terminal_id
    builder.serialNumber = felica_masked_card_number
    builder.felicaBrand = felica_brand
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FelicaDetails) return false
    // unknownFields is checked first, then each field in turn, and the first difference returns
    // false.
    if (unknownFields != other.unknownFields) return false
    if (terminal_id != other.terminal_id) return false
    if (felica_masked_card_number != other.felica_masked_card_number) return false
    if (felica_brand != other.felica_brand) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached hash, with 0 meaning unset. For example, with only terminal_id set (hash t) and
    // unknown-bytes hash h, the result is ((h*37 + t)*37 + 0)*37 + 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (terminal_id?.hashCode() ?: 0)
      result = result * 37 + (felica_masked_card_number?.hashCode() ?: 0)
      result = result * 37 + (felica_brand?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize, which escapes characters such as commas and braces so a value
    // cannot break the {a=…, b=…} layout.
    if (terminal_id != null) result += """terminal_id=${sanitize(terminal_id)}"""
    if (felica_masked_card_number != null) result += """felica_masked_card_number=${sanitize(felica_masked_card_number)}"""
    if (felica_brand != null) result += """felica_brand=$felica_brand"""
    return result.joinToString(prefix = "FelicaDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(felica_brand = b) changes only the brand.
   */
  public fun copy(
    terminal_id: String? = this.terminal_id,
    felica_masked_card_number: String? = this.felica_masked_card_number,
    felica_brand: FelicaDetails.FelicaBrand? = this.felica_brand,
    unknownFields: ByteString = this.unknownFields,
  ): FelicaDetails = FelicaDetails(terminal_id, felica_masked_card_number, felica_brand, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FelicaDetails> = FelicaDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      FelicaDetails::class,
      "type.googleapis.com/squareup.connect.v2.FelicaDetails",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<FelicaDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The FeliCa brand. The tree names none of its constants, so it has none: every number decodes as unknown.
   */
  public enum class FelicaBrand(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Empty entry list; the semicolon lets the companion object follow.
     */
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FelicaBrand> = object : EnumAdapter<FelicaBrand>(FelicaBrand::class, Syntax.PROTO_2, null) {
        override fun fromValue(`value`: Int): FelicaBrand? = FelicaBrand.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): FelicaBrand? = when (value) {
        else -> null
      }
    }
  }
}
