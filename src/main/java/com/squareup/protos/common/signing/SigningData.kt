/*
 * Models a signature envelope as immutable Wire messages: a version number, the serialized bytes
 * that were signed, and two optional nested blocks at tags 101 and 102, one for an attested key
 * and one for an assertion. Each of the three classes keeps bytes it could not decode, builds its
 * own ADAPTER in a companion and derives its Parcelable CREATOR from that adapter. Equality and
 * hashing fold in the nested messages, reusing their cached hashes. newBuilder on each class hands
 * the fields to a builder whose field names differ from the property names.
 */
package com.squareup.protos.common.signing

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The signature over a serialized request. Fields as SigningDataAdapter tags them.
 */
public class SigningData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
  )
  @JvmField
  val serialization_version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 1,
  )
  @JvmField
  val serialized_outer_proto: ByteString? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.squareup.protos.common.signing.SigningData${'$'}AttestedKeySigningData#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val attested_key: SigningData.AttestedKeySigningData? = null,
  @field:WireField(
    tag = 102,
    adapter = "com.squareup.protos.common.signing.SigningData${'$'}AssertionSigningData#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val assertion: SigningData.AssertionSigningData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SigningData, SigningDataBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): SigningDataBuilder {
    val builder = SigningDataBuilder()
    // The builder names differ: version takes serialization_version, signature takes
    // serialized_outer_proto, and attestedKeyData and assertionData take the two nested blocks.
    builder.version = serialization_version
    builder.signature = serialized_outer_proto
    builder.attestedKeyData = attested_key
    builder.assertionData = assertion
    // Keeping unknown fields means a rebuilt message re-encodes the tags this code can't read.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SigningData) return false
    // Unknown fields are compared first; the nested blocks compare through their own equals, so
    // they must match field by field.
    if (unknownFields != other.unknownFields) return false
    if (serialization_version != other.serialization_version) return false
    if (serialized_outer_proto != other.serialized_outer_proto) return false
    if (attested_key != other.attested_key) return false
    if (assertion != other.assertion) return false
    return true
  }

  override fun hashCode(): Int {
    // Each null field adds 0, so for SigningData(serialization_version = 1) the result is (e * 37
    // + 1) * 37 * 37 * 37, where e is the unknown fields' hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (serialization_version?.hashCode() ?: 0)
      result = result * 37 + (serialized_outer_proto?.hashCode() ?: 0)
      // This calls the nested message's hashCode, which that message caches after its first call.
      result = result * 37 + (attested_key?.hashCode() ?: 0)
      result = result * 37 + (assertion?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (serialization_version != null) result += """serialization_version=$serialization_version"""
    // Byte fields print through ByteString's own toString and are not sanitized; only string
    // fields in the nested classes go through sanitize.
    if (serialized_outer_proto != null) result += """serialized_outer_proto=$serialized_outer_proto"""
    if (attested_key != null) result += """attested_key=$attested_key"""
    if (assertion != null) result += """assertion=$assertion"""
    return result.joinToString(prefix = "SigningData{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(assertion = null) drops only the
   * assertion block and keeps the rest, unknown fields included.
   */
  public fun copy(
    serialization_version: Int? = this.serialization_version,
    serialized_outer_proto: ByteString? = this.serialized_outer_proto,
    attested_key: SigningData.AttestedKeySigningData? = this.attested_key,
    assertion: SigningData.AssertionSigningData? = this.assertion,
    unknownFields: ByteString = this.unknownFields,
  ): SigningData = SigningData(serialization_version, serialized_outer_proto, attested_key, assertion, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SigningData> = SigningDataAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SigningData::class,
      "type.googleapis.com/squareup.common.signing.SigningData",
      Syntax.PROTO_2,
      null,
      "",
    )

    // newCreator parcels a message by encoding it with ADAPTER and rebuilds it by decoding, so
    // parcelling follows the same tags as the wire.
    @JvmField
    public val CREATOR: Parcelable.Creator<SigningData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Signing data of a hardware-attested key. The tree gives no tags: fields tagged in the order AttestedKeySigningDataBuilder lists them.
   * The attestations are kept as bytes (the builder's list names no element type).
   */
  public class AttestedKeySigningData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 0,
    )
    @JvmField
    val key_bytes: ByteString? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
    )
    @JvmField
    val attestation_id: String? = null,
    attestations: List<ByteString> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AttestedKeySigningData, AttestedKeySigningDataBuilder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    /**
     * The list is made immutable here; a null element in the argument makes construction fail.
     */
    @JvmField
    val attestations: List<ByteString> = immutableCopyOf("attestations", attestations)

    override fun newBuilder(): AttestedKeySigningDataBuilder {
      val builder = AttestedKeySigningDataBuilder()
      builder.keyBytes = key_bytes
      builder.attestationId = attestation_id
      // The builder receives this list under attestations.
      builder.attestations = attestations
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      // The type check is against this nested class, so an AssertionSigningData is never equal to
      // it.
      if (other !is AttestedKeySigningData) return false
      if (unknownFields != other.unknownFields) return false
      if (key_bytes != other.key_bytes) return false
      if (attestation_id != other.attestation_id) return false
      if (attestations != other.attestations) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (key_bytes?.hashCode() ?: 0)
        result = result * 37 + (attestation_id?.hashCode() ?: 0)
        // The list hash covers each element in order, so the same blobs in another order usually
        // hash differently.
        result = result * 37 + attestations.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (key_bytes != null) result += """key_bytes=$key_bytes"""
      // The id passes through sanitize; the key bytes and the attestations print as ByteString
      // values.
      if (attestation_id != null) result += """attestation_id=${sanitize(attestation_id)}"""
      // An empty list is left out, so an instance with nothing set prints
      // AttestedKeySigningData{}.
      if (attestations.isNotEmpty()) result += """attestations=$attestations"""
      return result.joinToString(prefix = "AttestedKeySigningData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      key_bytes: ByteString? = this.key_bytes,
      attestation_id: String? = this.attestation_id,
      attestations: List<ByteString> = this.attestations,
      unknownFields: ByteString = this.unknownFields,
    ): AttestedKeySigningData = AttestedKeySigningData(key_bytes, attestation_id, attestations, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AttestedKeySigningData> = AttestedKeySigningDataAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        AttestedKeySigningData::class,
        "type.googleapis.com/squareup.common.signing.SigningData.AttestedKeySigningData",
        Syntax.PROTO_2,
        null,
        "",
      )

      @JvmField
      public val CREATOR: Parcelable.Creator<AttestedKeySigningData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Signing data of an assertion. The tree gives no tags: fields tagged in the order AssertionSigningDataBuilder lists them.
   */
  public class AssertionSigningData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    @JvmField
    val assertion: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 1,
    )
    @JvmField
    val signature: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AssertionSigningData, AssertionSigningDataBuilder>(ADAPTER, unknownFields) {
    override fun newBuilder(): AssertionSigningDataBuilder {
      val builder = AssertionSigningDataBuilder()
      builder.assertion = assertion
      builder.signature = signature
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AssertionSigningData) return false
      if (unknownFields != other.unknownFields) return false
      if (assertion != other.assertion) return false
      if (signature != other.signature) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (assertion?.hashCode() ?: 0)
        // This is the same scheme as the outer class: a null signature adds 0 after the running
        // result is multiplied by 37.
        result = result * 37 + (signature?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only the assertion text is sanitized; the signature prints through ByteString's toString.
      if (assertion != null) result += """assertion=${sanitize(assertion)}"""
      if (signature != null) result += """signature=$signature"""
      return result.joinToString(prefix = "AssertionSigningData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      assertion: String? = this.assertion,
      signature: ByteString? = this.signature,
      unknownFields: ByteString = this.unknownFields,
    ): AssertionSigningData = AssertionSigningData(assertion, signature, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AssertionSigningData> = AssertionSigningDataAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        AssertionSigningData::class,
        "type.googleapis.com/squareup.common.signing.SigningData.AssertionSigningData",
        Syntax.PROTO_2,
        null,
        "",
      )

      // Like the other two classes, this parcels by encoding with ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<AssertionSigningData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
