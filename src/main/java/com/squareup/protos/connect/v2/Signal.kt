/*
 * Signal is a Wire proto2 message that holds an optional name, a redacted value and any unknown
 * fields read from the wire. Its companion ADAPTER goes to the AndroidMessage base, and CREATOR is
 * built from that same adapter, so parceling uses proto encoding. copy and newBuilder both carry
 * unknownFields along, so those fields survive a rebuild.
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
import unnamed.SignalAdapter
import unnamed.SignalBuilder

public class Signal(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "value",
    redacted = true,
    schemaIndex = 1,
  )
  public val value_: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Signal, SignalBuilder>(ADAPTER, unknownFields) {
  /**
   * Each parameter defaults to the current value, so copy(name = "x") keeps value_ and
   * unknownFields as they are.
   */
  public fun copy(
    name: String? = this.name,
    value_: String? = this.value_,
    unknownFields: ByteString = this.unknownFields,
  ): Signal = Signal(name, value_, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Signal) return false
    // Unknown fields count toward equality, so two messages with the same name and value_ but
    // different unread bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the hash as not yet computed, so a hash that really comes out as 0 is computed
    // again on every call. A null field adds 0, so that step is just result * 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): SignalBuilder {
    val builder = SignalBuilder()
    builder.name = name
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun toString(): String {
    val arrayList = mutableListOf<String>()
    if (name != null) arrayList += "name=${sanitize(name)}"
    // value_ is marked redacted, so toString never shows its text, only the placeholder.
    if (value_ != null) arrayList += "value_=██"
    return arrayList.joinToString(prefix = "Signal{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Signal> = SignalAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Signal::class,
      "type.googleapis.com/squareup.connect.v2.Signal",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto",
    )


    @JvmField
    public val CREATOR: Parcelable.Creator<Signal> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
