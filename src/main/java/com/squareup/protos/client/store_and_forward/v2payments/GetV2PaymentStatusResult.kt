/*
 * Reports the state of one payment as an immutable proto2 message with an optional IdPair, an
 * optional status and an optional error text. Status numbers 0 to 3 map through
 * GetV2PaymentStatusValues, and fromValue returns null for any other number. equals, hashCode,
 * toString and copy cover the three fields plus unknownFields. ADAPTER must exist before CREATOR,
 * because CREATOR is built from it.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The processing status of one offline payment. Fields as GetV2PaymentStatusResultAdapter tags them.
 */
public class GetV2PaymentStatusResult(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val id: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult${'$'}Status#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val status: GetV2PaymentStatusResult.Status? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val error_message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetV2PaymentStatusResult, GetV2PaymentStatusResultBuilder>(ADAPTER, unknownFields) {
  /**
   * Fills a fresh builder from the current values and the unknown bytes, leaving this instance
   * unchanged.
   */
  override fun newBuilder(): GetV2PaymentStatusResultBuilder {
    val builder = GetV2PaymentStatusResultBuilder()
    builder.idPair = id
    builder.status = status
    builder.clientToken = error_message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, then id, status and error_message; any mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetV2PaymentStatusResult) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    if (error_message != other.error_message) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not computed; enum hashes are
   * identity-based, so the result for a given status can differ between runs of the process.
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
   * error_message passes through sanitize, and id prints through IdPair's own toString; a result
   * with only status FAILED prints GetV2PaymentStatusResult{status=FAILED}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (status != null) result += """status=$status"""
    if (error_message != null) result += """error_message=${sanitize(error_message)}"""
    return result.joinToString(prefix = "GetV2PaymentStatusResult{", separator = ", ", postfix = "}")
  }

  /**
   * copy(error_message = null) clears the text and keeps id, status and the unknown bytes.
   */
  public fun copy(
    id: IdPair? = this.id,
    status: GetV2PaymentStatusResult.Status? = this.status,
    error_message: String? = this.error_message,
    unknownFields: ByteString = this.unknownFields,
  ): GetV2PaymentStatusResult = GetV2PaymentStatusResult(id, status, error_message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetV2PaymentStatusResult> = GetV2PaymentStatusResultAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetV2PaymentStatusResult::class,
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentStatusResult",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<GetV2PaymentStatusResult> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The status of a queued payment. Numbered in the order the tree first lists the constants (RealUploadCoordinator); the tree gives no wire numbers.
   */
  public enum class Status(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * value is the number that fromValue maps back, so GetV2PaymentStatusValues must stay in step
     * with these numbers.
     */
    PROCESSED(0),
    FAILED(1),
    NOT_FOUND(2),
    /**
     * UNKNOWN is a real constant numbered 3, distinct from an unrecognised number, for which
     * fromValue returns null.
     */
    UNKNOWN(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Status> = GetV2PaymentStatusAdapter(Status::class, Syntax.PROTO_2, PROCESSED) as ProtoAdapter<Status>

      @JvmStatic
      public fun fromValue(`value`: Int): Status? = GetV2PaymentStatusValues.fromValue(value) as Status?
    }
  }
}
