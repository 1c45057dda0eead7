/*
 * Holds a public key, its key id and a certificate chain as a Wire proto2 message, with every
 * field optional. The companion adapter does all wire encoding, and the Parcelable CREATOR reuses
 * it. newBuilder loads ClientPublicKeyBuilder with the current fields and unknown fields. Field
 * tags run 1, 3, 2 in schema order, so positional constructor arguments go key_bytes,
 * key_id_bytes, certificate_chain.
 */
package com.squareup.protos.hieroglyph

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.ClientPublicKeyBuilder

/**
 * The client's public key with its certificate chain. The tree gives no tags: fields tagged in the order
 * the tree first lists them (RealHieroglyphKeyProvider sets key_bytes and certificate_chain, the builder adds
 * key_id_bytes).
 */
public class ClientPublicKey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0,
  )
  @JvmField
  val key_bytes: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 1,
  )
  @JvmField
  val key_id_bytes: ByteString? = null,
  certificate_chain: List<ByteString> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClientPublicKey, ClientPublicKeyBuilder>(ADAPTER, unknownFields) {
  /**
   * The chain is repeated at tag 2, one record per certificate. It is declared in the body, where
   * the constructor argument is passed through immutableCopyOf under the field name before being
   * stored.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  @JvmField
  val certificate_chain: List<ByteString> = immutableCopyOf("certificate_chain", certificate_chain)

  override fun newBuilder(): ClientPublicKeyBuilder {
    val builder = ClientPublicKeyBuilder()
    builder.key_bytes = key_bytes
    builder.key_id_bytes = key_id_bytes
    builder.certificate_chain = certificate_chain
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists compare element by element in order, so the same certificates in another order make the
   * keys unequal. Unknown fields are compared too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientPublicKey) return false
    if (unknownFields != other.unknownFields) return false
    if (key_bytes != other.key_bytes) return false
    if (key_id_bytes != other.key_id_bytes) return false
    if (certificate_chain != other.certificate_chain) return false
    return true
  }

  /**
   * An empty chain still contributes its list hash, while a null key_bytes or key_id_bytes
   * contributes 0. The result is cached in super.hashCode as in the other messages.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key_bytes?.hashCode() ?: 0)
      result = result * 37 + (key_id_bytes?.hashCode() ?: 0)
      result = result * 37 + certificate_chain.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Each field prints only when set and the chain only when non-empty, so a message with nothing
   * set prints ClientPublicKey{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (key_bytes != null) result += """key_bytes=$key_bytes"""
    if (key_id_bytes != null) result += """key_id_bytes=$key_id_bytes"""
    if (certificate_chain.isNotEmpty()) result += """certificate_chain=$certificate_chain"""
    return result.joinToString(prefix = "ClientPublicKey{", separator = ", ", postfix = "}")
  }

  public fun copy(
    key_bytes: ByteString? = this.key_bytes,
    key_id_bytes: ByteString? = this.key_id_bytes,
    certificate_chain: List<ByteString> = this.certificate_chain,
    unknownFields: ByteString = this.unknownFields,
  ): ClientPublicKey = ClientPublicKey(key_bytes, key_id_bytes, certificate_chain, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientPublicKey> = ClientPublicKeyAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ClientPublicKey::class,
      "type.googleapis.com/squareup.hieroglyph.ClientPublicKey",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<ClientPublicKey> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
