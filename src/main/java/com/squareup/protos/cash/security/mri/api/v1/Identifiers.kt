/*
 * Carries six optional strings under tags 1 to 6 as a Wire proto2 message that Android can parcel.
 * IdentifiersAdapter does the wire work through ADAPTER. newBuilder, equals, hashCode, toString
 * and copy each walk the six fields in the same order and also carry the unknown fields. Adding a
 * field therefore means updating each of them and the adapter together.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.IdentifiersBuilder

/**
 * The identifiers sent with an integrity context. The tree gives no tags: fields tagged in the order IdentifiersBuilder lists them.
 */
public class Identifiers(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val identifier1: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val identifier2: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val identifier3: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val identifier4: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val identifier5: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val identifier6: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Identifiers, IdentifiersBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): IdentifiersBuilder {
    val builder = IdentifiersBuilder()
    builder.identifier1 = identifier1
    builder.identifier2 = identifier2
    builder.identifier3 = identifier3
    builder.identifier4 = identifier4
    builder.identifier5 = identifier5
    builder.identifier6 = identifier6
    // Carrying the unknown fields over lets a message built from this builder re-encode tags this
    // class does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identifiers) return false
    // Unknown fields are compared first. Two messages with equal identifiers still differ if one
    // of them was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (identifier1 != other.identifier1) return false
    if (identifier2 != other.identifier2) return false
    if (identifier3 != other.identifier3) return false
    if (identifier4 != other.identifier4) return false
    if (identifier5 != other.identifier5) return false
    if (identifier6 != other.identifier6) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not computed yet. Each step multiplies by 37
    // and adds the next field's hash, or 0 for null. With all six fields null, the result is the
    // unknown-fields hash times 37 to the sixth power, wrapping on Int overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identifier1?.hashCode() ?: 0)
      result = result * 37 + (identifier2?.hashCode() ?: 0)
      result = result * 37 + (identifier3?.hashCode() ?: 0)
      result = result * 37 + (identifier4?.hashCode() ?: 0)
      result = result * 37 + (identifier5?.hashCode() ?: 0)
      result = result * 37 + (identifier6?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each identifier that is set passes through sanitize, and unset ones are left out. For
    // example, a message with only identifier2 = "x" prints Identifiers{identifier2=x}.
    if (identifier1 != null) result += """identifier1=${sanitize(identifier1)}"""
    if (identifier2 != null) result += """identifier2=${sanitize(identifier2)}"""
    if (identifier3 != null) result += """identifier3=${sanitize(identifier3)}"""
    if (identifier4 != null) result += """identifier4=${sanitize(identifier4)}"""
    if (identifier5 != null) result += """identifier5=${sanitize(identifier5)}"""
    if (identifier6 != null) result += """identifier6=${sanitize(identifier6)}"""
    return result.joinToString(prefix = "Identifiers{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, so copy(identifier1 = null) clears only that
   * one field.
   */
  public fun copy(
    identifier1: String? = this.identifier1,
    identifier2: String? = this.identifier2,
    identifier3: String? = this.identifier3,
    identifier4: String? = this.identifier4,
    identifier5: String? = this.identifier5,
    identifier6: String? = this.identifier6,
    unknownFields: ByteString = this.unknownFields,
  ): Identifiers = Identifiers(identifier1, identifier2, identifier3, identifier4, identifier5, identifier6, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Identifiers> = IdentifiersAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Identifiers::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.Identifiers",
      Syntax.PROTO_2,
      null,
      null,
    )

    // Parcels the message as the bytes ADAPTER encodes.
    @JvmField
    public val CREATOR: Parcelable.Creator<Identifiers> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
