/*
 * SquareAccountDetails is a Wire proto2 message that pairs an optional payment_source_token with a
 * repeated list of Error messages and any unknown fields. The errors argument passes through
 * immutableCopyOf at construction, and equals, hashCode, toString and newBuilder all read the
 * stored result. The companion ADAPTER serves both the AndroidMessage base and the Parcelable
 * CREATOR.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.SquareAccountDetailsAdapter
import unnamed.SquareAccountDetailsBuilder

public class SquareAccountDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val payment_source_token: String? = null,
  errors: List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SquareAccountDetails, SquareAccountDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * REPEATED lets tag 2 appear any number of times in the encoding, and the Error adapter decodes
   * each one.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The "errors" label is the field name that immutableCopyOf is given for anything it reports.
   * When no list is passed, the default is an empty list.
   */
  public val errors: List<Error> = immutableCopyOf("errors", errors)

  public fun copy(
    payment_source_token: String? = this.payment_source_token,
    errors: List<Error> = this.errors,
    unknownFields: ByteString = this.unknownFields,
  ): SquareAccountDetails = SquareAccountDetails(payment_source_token, errors, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SquareAccountDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_source_token != other.payment_source_token) return false
    // Lists compare element by element in order, so the same errors in a different order make two
    // messages unequal.
    if (errors != other.errors) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_source_token.hashCode()
      result = result * 37 + errors.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * payment_source_token goes into the builder's id. The builder's entries ends up holding errors,
   * because that assignment comes last.
   */
  override fun newBuilder(): SquareAccountDetailsBuilder {
    val builder = SquareAccountDetailsBuilder()
    builder.entries = emptyList()
    builder.id = payment_source_token
    builder.entries = errors
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun toString(): String {
    val arrayList = mutableListOf<String>()
    if (payment_source_token != null) arrayList += "payment_source_token=${sanitize(payment_source_token)}"
    // An empty errors list is left out, so a message with no token and no errors prints as
    // SquareAccountDetails{}.
    if (errors.isNotEmpty()) arrayList += "errors=$errors"
    return arrayList.joinToString(prefix = "SquareAccountDetails{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SquareAccountDetails> = SquareAccountDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SquareAccountDetails::class,
      "type.googleapis.com/squareup.connect.v2.SquareAccountDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto",
    )


    @JvmField
    public val CREATOR: Parcelable.Creator<SquareAccountDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
