/*
 * An immutable proto2 message that groups repeated MultipassContextFlags, repeated SquareTokenType
 * values, and a device_context oneof holding either a SquareMobileDevice or a SquareBrowser. The
 * constructor stores both lists through immutableCopyOf and refuses to build a group that has both
 * oneof members set. copy goes back through that constructor, so it obeys the same rule. equals,
 * hashCode and toString cover all four fields, and equals and hashCode also include unknownFields.
 * ADAPTER handles encoding and backs the Parcelable CREATOR.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.SquareBrowser
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.MultipassGroupAdapter
import unnamed.MultipassGroupBuilder

public class MultipassGroup(
  multipass_context_flags: List<MultipassContextFlags> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareMobileDevice#ADAPTER",
    tag = 2,
    oneofName = "device_context",
    schemaIndex = 1
  )
  public val square_mobile_device: SquareMobileDevice? = null,
  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareBrowser#ADAPTER",
    tag = 4,
    oneofName = "device_context",
    schemaIndex = 2
  )
  public val square_browser: SquareBrowser? = null,
  tokens_to_extract: List<SquareTokenType> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MultipassGroup, MultipassGroupBuilder>(ADAPTER, unknownFields) {
  /**
   * This property is declared in the body rather than in the constructor, because its value is
   * built with immutableCopyOf from the constructor parameter of the same name. The name string is
   * passed to that call along with the list.
   */
  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.MultipassContextFlags#ADAPTER",
    tag = 1,
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  public val multipass_context_flags: List<MultipassContextFlags> =
      immutableCopyOf("multipass_context_flags", multipass_context_flags)

  @field:WireField(
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.SquareTokenType#ADAPTER",
    tag = 3,
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  /**
   * Same pattern as multipass_context_flags. The stored list is the result of immutableCopyOf, not
   * the caller's list object.
   */
  public val tokens_to_extract: List<SquareTokenType> =
      immutableCopyOf("tokens_to_extract", tokens_to_extract)

  /**
   * This enforces the oneof rule. countNonNull counts the non-null arguments, so if both devices
   * are set the count is 2 and require throws IllegalArgumentException with the message below,
   * while 0 or 1 passes.
   */
  init {
    require(countNonNull(square_mobile_device, square_browser) <= 1) {
        "At most one of square_mobile_device, square_browser may be non-null"
    }    
  }

  public override fun newBuilder(): MultipassGroupBuilder {
    val builder = MultipassGroupBuilder()
    builder.multipass_context_flags = multipass_context_flags
    builder.square_mobile_device = square_mobile_device
    builder.square_browser = square_browser
    builder.tokens_to_extract = tokens_to_extract
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Because this call goes through the constructor, copying a group that has square_mobile_device
   * set while passing a square_browser, without also passing square_mobile_device = null, fails
   * the oneof check in init.
   */
  public fun copy(multipass_context_flags: List<MultipassContextFlags> = this.multipass_context_flags ,
      square_mobile_device: SquareMobileDevice? = this.square_mobile_device ,
      square_browser: SquareBrowser? = this.square_browser ,
      tokens_to_extract: List<SquareTokenType> = this.tokens_to_extract ,
      unknownFields: ByteString = this.unknownFields): MultipassGroup =
      MultipassGroup(multipass_context_flags, square_mobile_device, square_browser, tokens_to_extract,
      unknownFields)
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultipassGroup) return false
    if (unknownFields != other.unknownFields) return false
    if(multipass_context_flags != other.multipass_context_flags) return false
    if(square_mobile_device != other.square_mobile_device) return false
    if(square_browser != other.square_browser) return false
    if(tokens_to_extract != other.tokens_to_extract) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The lists are never null, so they are hashed directly with no ?: 0 fallback. An empty list
      // still adds its own hash to the result.
      result = result * 37 + multipass_context_flags.hashCode()
      result = result * 37 + (square_mobile_device?.hashCode() ?: 0)
      result = result * 37 + (square_browser?.hashCode() ?: 0)
      result = result * 37 + tokens_to_extract.hashCode()

      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are skipped just like null fields, so a default-constructed group prints as
    // MultipassGroup{}.
    if (multipass_context_flags.isNotEmpty()) result += 
        """multipass_context_flags=$multipass_context_flags"""
    if(square_mobile_device != null) result += """square_mobile_device=$square_mobile_device"""
    if(square_browser != null) result += """square_browser=$square_browser"""
    if (tokens_to_extract.isNotEmpty()) result += """tokens_to_extract=$tokens_to_extract"""
    return result.joinToString(prefix = "MultipassGroup{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * ADAPTER must come before CREATOR, because CREATOR reads it while the companion initializes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MultipassGroup> = MultipassGroupAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      MultipassGroup::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.MultipassGroup", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/multipass.proto"
    )

    private const val serialVersionUID: Long = 0L
    @JvmField
    public val CREATOR: Parcelable.Creator<MultipassGroup> = AndroidMessage.newCreator(ADAPTER)
  }
}
