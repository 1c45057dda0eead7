/*
 * Joins an Identifiers message and a Signals message, both optional, into one Wire proto2 message
 * that Android can parcel. The nested messages are compared, hashed and printed through their own
 * methods. The unknown fields are carried through newBuilder, equals, hashCode and copy.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.MriContextAdapter
import unnamed.MriContextBuilder

/**
 * The context of a mobile runtime integrity check. Fields as MriContextAdapter tags them.
 */
public class MRIContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.Identifiers#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val identifiers: Identifiers? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.Signals#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val signals: Signals? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MRIContext, MriContextBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): MriContextBuilder {
    val builder = MriContextBuilder()
    builder.identifiers = identifiers
    builder.signals = signals
    // Keeping the unknown fields in the builder lets a rebuilt message re-encode tags this class
    // does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MRIContext) return false
    if (unknownFields != other.unknownFields) return false
    // Nested messages are compared with their own equals, so unknown fields inside them also count
    // toward equality.
    if (identifiers != other.identifiers) return false
    if (signals != other.signals) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. Each nested message adds
    // its own hash, or 0 when it is null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identifiers?.hashCode() ?: 0)
      result = result * 37 + (signals?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nested messages print through their own toString. A context holding only identifiers =
    // Identifiers(identifier1 = "a") prints MRIContext{identifiers=Identifiers{identifier1=a}}.
    if (identifiers != null) result += """identifiers=$identifiers"""
    if (signals != null) result += """signals=$signals"""
    return result.joinToString(prefix = "MRIContext{", separator = ", ", postfix = "}")
  }

  public fun copy(
    identifiers: Identifiers? = this.identifiers,
    signals: Signals? = this.signals,
    unknownFields: ByteString = this.unknownFields,
  ): MRIContext = MRIContext(identifiers, signals, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MRIContext> = MriContextAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      MRIContext::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.MRIContext",
      Syntax.PROTO_2,
      null,
      null,
    ) as ProtoAdapter<MRIContext>

    // Parcels the message as the bytes ADAPTER encodes, nested messages included.
    @JvmField
    public val CREATOR: Parcelable.Creator<MRIContext> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
