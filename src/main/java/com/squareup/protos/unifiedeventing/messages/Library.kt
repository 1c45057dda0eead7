/*
 * Immutable Wire message with two optional string fields, name and version, encoded through the
 * companion ADAPTER and parceled through CREATOR. newBuilder turns it into a mutable
 * LibraryBuilder, and copy makes a changed instance; both carry unknownFields along so bytes from
 * unrecognized tags survive. equals, hashCode and toString all use the same two fields plus
 * unknownFields, and the hash is cached in the superclass.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.LibraryAdapter
import unnamed.LibraryBuilder

public class Library(
  name: String? = null,
  version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Library, LibraryBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val name: String? = name

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val version: String? = version

  public override fun newBuilder(): LibraryBuilder {
    val builder = LibraryBuilder()
    builder.name = name
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Library) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (version != other.version) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode holds the cached hash, and 0 means not yet computed, so a message whose real
    // hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one field as result*37 + fieldHash, with null counted as 0; with
      // unknownFields hash u and both fields null, the result is u*37*37.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    // Null fields are left out of the list, so a message with both fields null prints Library{}.
    return result.joinToString(prefix = "Library{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String? = this.name,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): Library = Library(name, version, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Library> = LibraryAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Library::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Library",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    )

    // This is declared after ADAPTER because companion initializers run in order and newCreator
    // reads ADAPTER at that moment.
    @JvmField
    public val CREATOR: Parcelable.Creator<Library> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
