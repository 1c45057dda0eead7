/*
 * Models a protobuf status message with an optional success flag and two optional strings, encoded
 * by ADAPTER and parcelled through CREATOR. The class is immutable, so newBuilder() and copy() are
 * the ways to derive a changed instance, and both keep unknownFields. equals, hashCode and
 * toString each walk the same fields in tag order.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.LocalizedStatusAdapter
import unnamed.LocalizedStatusBuilder

class LocalizedStatus(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0
  )
  @JvmField
  val success: Boolean? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  @JvmField
  val title: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  @JvmField
  val description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LocalizedStatus, LocalizedStatusBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the retained unknown bytes into a fresh builder, so edits made through
   * the builder never change this instance.
   */
  override fun newBuilder(): LocalizedStatusBuilder {
    val builder = LocalizedStatusBuilder()
    builder.success = success
    builder.title = title
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * success is a nullable Boolean, so null, false and true are three distinct values here: a
   * message with success unset is not equal to one with success = false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalizedStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (title != other.title) return false
    if (description != other.description) return false
    return true
  }

  /**
   * Each step multiplies the running value by 37 before adding the next field's hash, so the
   * positions of fields matter: swapping the title and description values generally changes the
   * result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * success prints raw, while the strings go through sanitize. For example, success = false with
   * both strings null gives LocalizedStatus{success=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (success != null) result += """success=$success"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "LocalizedStatus{", separator = ", ", postfix = "}")
  }

  fun copy(
    success: Boolean? = this.success,
    title: String? = this.title,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields
  ): LocalizedStatus = LocalizedStatus(success, title, description, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LocalizedStatus> = LocalizedStatusAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalizedStatus::class, 
      "type.googleapis.com/squareup.connect.v2.LocalizedStatus", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    )

    // Declared after ADAPTER because it is built from the adapter when the companion initializes.
    @JvmField
    val CREATOR: Parcelable.Creator<LocalizedStatus> =
        AndroidMessage.newCreator<LocalizedStatus>(ADAPTER)
  }
}
