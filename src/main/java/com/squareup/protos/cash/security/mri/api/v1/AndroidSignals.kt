/*
 * Holds one optional boolean as a Wire proto2 message that Android can also parcel. Its ADAPTER,
 * an AndroidSignalsAdapter, does the encoding and decoding. equals, hashCode, toString and copy
 * all cover that field plus the unknown fields kept from decoding, so two messages differ if
 * either one does.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.AndroidSignalsBuilder

/**
 * Android-only integrity signals. The tree gives no tag: phone_call_active (the one field
 * SignalCollector sets) is 1.
 */
public class AndroidSignals(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
  )
  @JvmField
  val phone_call_active: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AndroidSignals, AndroidSignalsBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): AndroidSignalsBuilder {
    val builder = AndroidSignalsBuilder()
    builder.deviceSignals = phone_call_active
    // Passing the unknown fields to the builder keeps tags this class does not know, so a message
    // rebuilt from the builder re-encodes them unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AndroidSignals) return false
    if (unknownFields != other.unknownFields) return false
    if (phone_call_active != other.phone_call_active) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
    // really comes out as 0 is recomputed on each call. A null field adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (phone_call_active?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out. A message with the field unset prints AndroidSignals{}, and one
    // holding true prints AndroidSignals{phone_call_active=true}.
    if (phone_call_active != null) result += """phone_call_active=$phone_call_active"""
    return result.joinToString(prefix = "AndroidSignals{", separator = ", ", postfix = "}")
  }

  public fun copy(
    phone_call_active: Boolean? = this.phone_call_active,
    unknownFields: ByteString = this.unknownFields,
  ): AndroidSignals = AndroidSignals(phone_call_active, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AndroidSignals> = AndroidSignalsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AndroidSignals::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.AndroidSignals",
      Syntax.PROTO_2,
      null,
      null,
    )

    // Parcels the message as the bytes its ADAPTER encodes.
    @JvmField
    public val CREATOR: Parcelable.Creator<AndroidSignals> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
