/*
 * SuperPosMetadata is a one-field Wire proto2 message that carries an optional mode_id plus any
 * unknown fields. The companion ADAPTER is given to the AndroidMessage base, and CREATOR is built
 * from it for Android parceling. copy and newBuilder keep unknownFields, so bytes this class does
 * not model survive a rebuild.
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
import unnamed.SuperPosMetadataAdapter
import unnamed.SuperPosMetadataBuilder

public class SuperPosMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val mode_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SuperPosMetadata, SuperPosMetadataBuilder>(ADAPTER, unknownFields) {
  /**
   * Both parameters default to the current values, so copy() with no arguments gives an equal
   * message.
   */
  public fun copy(mode_id: String? = this.mode_id, unknownFields: ByteString = this.unknownFields):
      SuperPosMetadata = SuperPosMetadata(mode_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuperPosMetadata) return false
    // Unknown fields are compared first, so messages that share a mode_id can still be unequal.
    if (unknownFields != other.unknownFields) return false
    if (mode_id != other.mode_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The value cached in the inherited hashCode field is reused once it is nonzero. A null
    // mode_id adds 0, giving unknownFields.hashCode() * 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mode_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): SuperPosMetadataBuilder {
    val builder = SuperPosMetadataBuilder()
    builder.modeId = mode_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun toString(): String {
    val arrayList = mutableListOf<String>()
    // A null mode_id adds no entry, so toString returns SuperPosMetadata{}.
    if (mode_id != null) arrayList +=
        "mode_id=${sanitize(mode_id)}"
    return arrayList.joinToString(prefix = "SuperPosMetadata{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The adapter records the type URL, proto2 syntax and source proto path for this message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SuperPosMetadata> = SuperPosMetadataAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SuperPosMetadata::class,
      "type.googleapis.com/squareup.connect.v2.SuperPosMetadata",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/external_api_common.proto",
    )


    @JvmField
    public val CREATOR: Parcelable.Creator<SuperPosMetadata> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
