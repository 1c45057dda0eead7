/*
 * Reports whether one payment was queued, as an immutable proto2 message holding an optional
 * IdPair, an optional SUCCESS/FAILURE status and an optional error text. The Status enum decodes
 * numbers through an EnumAdapter whose fromValue maps 0 and 1 and returns null for the rest.
 * equals, hashCode, toString and copy cover the three fields plus unknownFields. ADAPTER is
 * declared before CREATOR because CREATOR is built from it.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.protos.client.IdPair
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
 * The result of queueing one offline payment. Fields as QueueV2PaymentResultAdapter tags them.
 */
public class QueueV2PaymentResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val id: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult${'$'}Status#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val status: QueueV2PaymentResult.Status? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val error_message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<QueueV2PaymentResult, QueueV2PaymentResultBuilder>(ADAPTER, unknownFields) {
  /**
   * Fills a fresh builder from the current values and the unknown bytes; the instance stays
   * unchanged.
   */
  override fun newBuilder(): QueueV2PaymentResultBuilder {
    val builder = QueueV2PaymentResultBuilder()
    builder.idPair = id
    builder.status = status
    builder.clientToken = error_message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields count in equality, so a decoded message carrying extra unrecognised fields is
   * not equal to one built in code with the same three values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueueV2PaymentResult) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    if (error_message != other.error_message) return false
    return true
  }

  /**
   * A 0 in the inherited cache means not yet computed; with only error_message set, with hash e,
   * the result is 50653*u + e for unknown-field hash u, wrapping on overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (error_message?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, and error_message passes through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (status != null) result += """status=$status"""
    if (error_message != null) result += """error_message=${sanitize(error_message)}"""
    return result.joinToString(prefix = "QueueV2PaymentResult{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(status = FAILURE) keeps id, error_message
   * and unknownFields.
   */
  public fun copy(
    id: IdPair? = this.id,
    status: QueueV2PaymentResult.Status? = this.status,
    error_message: String? = this.error_message,
    unknownFields: ByteString = this.unknownFields,
  ): QueueV2PaymentResult = QueueV2PaymentResult(id, status, error_message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueueV2PaymentResult> = QueueV2PaymentResultAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      QueueV2PaymentResult::class,
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.QueueV2PaymentResult",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<QueueV2PaymentResult> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Whether the payment was queued. Numbered in the order the tree first lists the constants (RealUploadCoordinator); the tree gives no wire numbers.
   */
  public enum class Status(
    override val `value`: Int,
  ) : WireEnum {
    SUCCESS(0),
    FAILURE(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(Status::class, Syntax.PROTO_2, SUCCESS) {
        // Routes decoding through the companion fromValue; a null result makes EnumAdapter.decode
        // throw EnumConstantNotFoundException instead of returning a value.
        override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Status? = when (value) {
        0 -> SUCCESS
        1 -> FAILURE
        else -> null
      }
    }
  }
}
