/*
 * Holds an immutable proto2 message for one user context: an optional type plus at most one of
 * five context variants that share the oneof "context". The constructor enforces the one-variant
 * rule in init, and copy runs that rule again because it goes through the constructor. Equality,
 * the cached hash and toString all walk the same six fields plus unknown fields. newBuilder moves
 * the values into a mutable builder, and ADAPTER and CREATOR send encoding and parceling through
 * the same adapter.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString
import unnamed.UserContextAdapter
import unnamed.UserContextBuilder

/**
 * Only type has no oneofName, so it can be set next to any one of the five variants on tags 2 to
 * 6.
 */
public class UserContext(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.feature.relay.flags.message.UserContextType#ADAPTER",
      schemaIndex = 0
  )
  @JvmField
  public val type: UserContextType? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.feature.relay.flags.message.SquareMobileDevice#ADAPTER",
      oneofName = "context",
      schemaIndex = 1
  )
  @JvmField
  public val device: SquareMobileDevice? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.feature.relay.flags.message.MerchantContext#ADAPTER",
      oneofName = "context",
      schemaIndex = 2
  )
  @JvmField
  public val merchant: MerchantContext? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.protos.feature.relay.flags.message.UnitContext#ADAPTER",
      oneofName = "context",
      schemaIndex = 3
  )
  @JvmField
  public val unit: UnitContext? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.protos.feature.relay.flags.message.PersonContext#ADAPTER",
      oneofName = "context",
      schemaIndex = 4
  )
  @JvmField
  public val person: PersonContext? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.protos.feature.relay.flags.message.SquareBrowser#ADAPTER",
      oneofName = "context",
      schemaIndex = 5
  )
  @JvmField
  public val square_browser: SquareBrowser? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UserContext, UserContextBuilder>(ADAPTER, unknownFields) {
  init {
    // Example: with device and merchant both set, the count is 2, which is above 1, so
    // construction throws. Type alone, or type with person, passes because type is not counted.
    if (countNonNull(device, merchant, unit, person, square_browser) > 1) {
      throw IllegalArgumentException(
        "At most one of device, merchant, unit, person, square_browser may be non-null")
    }
  }

  // Each field goes into a fresh builder. The builder names userContextType and browser take type
  // and square_browser, so a rename on either side must be matched here.
  public override fun newBuilder(): UserContextBuilder {
    val builder = UserContextBuilder()
    builder.userContextType = type
    builder.device = device
    builder.merchant = merchant
    builder.unit = unit
    builder.person = person
    builder.browser = square_browser
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared first, so two messages with the same known values but different
  // extra tags compare unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserContext) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (device != other.device) return false
    if (merchant != other.merchant) return false
    if (unit != other.unit) return false
    if (person != other.person) return false
    if (square_browser != other.square_browser) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache held by the message base, and 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field, with null adding 0, so the field order here fixes the result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + (merchant?.hashCode() ?: 0)
      result = result * 37 + (unit?.hashCode() ?: 0)
      result = result * 37 + (person?.hashCode() ?: 0)
      result = result * 37 + (square_browser?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields are listed, so an all-null message prints UserContext{}.
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (device != null) result += """device=$device"""
    if (merchant != null) result += """merchant=$merchant"""
    if (unit != null) result += """unit=$unit"""
    if (person != null) result += """person=$person"""
    if (square_browser != null) result += """square_browser=$square_browser"""
    return result.joinToString(prefix = "UserContext{", separator = ", ", postfix = "}")
  }

  // This goes through the constructor, so init runs again. Copying a merchant context with device
  // = x, while merchant is left as it is, throws.
  public fun copy(
    type: UserContextType? = this.type,
    device: SquareMobileDevice? = this.device,
    merchant: MerchantContext? = this.merchant,
    unit: UnitContext? = this.unit,
    person: PersonContext? = this.person,
    square_browser: SquareBrowser? = this.square_browser,
    unknownFields: ByteString = this.unknownFields
  ): UserContext = UserContext(type, device, merchant, unit, person, square_browser, unknownFields)

  public companion object {
    // CREATOR reads ADAPTER when the companion is initialized, so ADAPTER must stay declared above
    // it.
    @JvmField
    public val ADAPTER: ProtoAdapter<UserContext> =
        UserContextAdapter(FieldEncoding.LENGTH_DELIMITED, UserContext::class,
        "type.googleapis.com/squareup.feature.relay.flags.message.UserContext",
        Syntax.PROTO_2, null,
        "squareup/feature/relay/flags/message/context.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<UserContext> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
