/*
 * Groups how an asynchronous transaction began: a Type constant plus two nested messages,
 * ItemizationData and ThirdPartyTerminalCreationDetails, each decoded by its own ADAPTER. As an
 * AndroidMessage it can also cross a Parcel through CREATOR, which reuses the bytes of the same
 * adapter. newBuilder and copy move all three fields and the unknown bytes. equals and hashCode
 * defer to the nested messages' own equals and hashCode.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * How an asynchronous transaction (Lightning, payment link, third-party terminal) was created. Fields as
 * AsyncTransactionCreationDetailsAdapter tags them.
 */
public class AsyncTransactionCreationDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.AsyncTransactionCreationDetails${'$'}Type#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val type: AsyncTransactionCreationDetails.Type? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.ItemizationData#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val itemization_data: ItemizationData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.ThirdPartyTerminalCreationDetails#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val third_party_terminal_creation_details: ThirdPartyTerminalCreationDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AsyncTransactionCreationDetails, AsyncTransactionCreationDetailsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): AsyncTransactionCreationDetailsBuilder {
    val builder = AsyncTransactionCreationDetailsBuilder()
    builder.type = type
    builder.itemizationData = itemization_data
    builder.thirdPartyTerminalDetails = third_party_terminal_creation_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown fields first, then each field in tag order. Any difference makes the
   * instances unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AsyncTransactionCreationDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (itemization_data != other.itemization_data) return false
    if (third_party_terminal_creation_details != other.third_party_terminal_creation_details) return false
    return true
  }

  /**
   * Each nested message contributes its own hash, and a null field adds 0. With only type set, the
   * result is ((h*37+t)*37+0)*37+0, where h is the unknown-field hash and t the enum hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (itemization_data?.hashCode() ?: 0)
      result = result * 37 + (third_party_terminal_creation_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Fields print in tag order and null ones are skipped, so an all-null instance prints
   * AsyncTransactionCreationDetails{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (itemization_data != null) result += """itemization_data=$itemization_data"""
    if (third_party_terminal_creation_details != null) result += """third_party_terminal_creation_details=$third_party_terminal_creation_details"""
    return result.joinToString(prefix = "AsyncTransactionCreationDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor. Leaving an argument out keeps the current value, and passing
   * null clears it.
   */
  public fun copy(
    type: AsyncTransactionCreationDetails.Type? = this.type,
    itemization_data: ItemizationData? = this.itemization_data,
    third_party_terminal_creation_details: ThirdPartyTerminalCreationDetails? = this.third_party_terminal_creation_details,
    unknownFields: ByteString = this.unknownFields,
  ): AsyncTransactionCreationDetails = AsyncTransactionCreationDetails(type, itemization_data, third_party_terminal_creation_details, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AsyncTransactionCreationDetails> = AsyncTransactionCreationDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AsyncTransactionCreationDetails::class,
      "type.googleapis.com/squareup.connect.v2.AsyncTransactionCreationDetails",
      Syntax.PROTO_2,
      null,
      null,
    )

    // Comes after ADAPTER because companion properties initialize top to bottom and newCreator
    // needs the adapter already built.
    @JvmField
    public val CREATOR: Parcelable.Creator<AsyncTransactionCreationDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The kind of asynchronous transaction. Numbers assigned in the order the tree first lists the constants
   * (AsyncTransactionData's mapping); the tree gives no wire numbers.
   */
  public enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * LIGHTNING holds 0 and is passed as the Type adapter's identity. The numbers must stay
     * distinct, since each one has to decode back to a single constant.
     */
    LIGHTNING(0),
    PAYMENT_LINK(1),
    THIRD_PARTY_TERMINAL(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = AsyncTransactionCreationDetailsTypeAdapter(Type::class, Syntax.PROTO_2, LIGHTNING) as ProtoAdapter<Type>

      @JvmStatic
      public fun fromValue(`value`: Int): Type? = Lookup.fromValue(value) as Type?
    }
  }
}
