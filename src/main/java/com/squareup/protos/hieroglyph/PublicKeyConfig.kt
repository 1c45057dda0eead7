/*
 * Carries an optional 64-bit key size as a plain Wire proto2 message that extends Message rather
 * than AndroidMessage, has no CREATOR, and encodes through PublicKeyConfigAdapter in its
 * companion.
 */
package com.squareup.protos.hieroglyph

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.PublicKeyConfigAdapter

/**
 * The size of the client's public key. Tag as PublicKeyConfigAdapter writes it: 1 size_bits.
 * The tree has no builder for it, so newBuilder is not available.
 */
public class PublicKeyConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
  )
  @JvmField
  public val size_bits: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PublicKeyConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any call to newBuilder throws AssertionError, so changes must go through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("PublicKeyConfig has no builder")

  /**
   * Unknown fields and size_bits must both match; a null size never equals 0.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PublicKeyConfig) return false
    return unknownFields == other.unknownFields &&
        size_bits == other.size_bits
  }

  /**
   * hashCode here is the base message's cache field. size_bits.hashCode() on a null Long returns
   * 0, so an unset size hashes as u*37 for unknown-field hash u.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + size_bits.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints PublicKeyConfig{} when size_bits is unset, and PublicKeyConfig{size_bits=2048} for
   * 2048.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (size_bits != null) result += "size_bits=$size_bits"
    return result.joinToString(prefix = "PublicKeyConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    size_bits: Long? = this.size_bits,
    unknownFields: ByteString = this.unknownFields,
  ): PublicKeyConfig = PublicKeyConfig(size_bits, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PublicKeyConfig> = PublicKeyConfigAdapter(
      FieldEncoding.LENGTH_DELIMITED, PublicKeyConfig::class,
      "type.googleapis.com/squareup.hieroglyph.PublicKeyConfig", Syntax.PROTO_2, null, null,
    )

    private const val serialVersionUID: Long = 0L
  }
}
