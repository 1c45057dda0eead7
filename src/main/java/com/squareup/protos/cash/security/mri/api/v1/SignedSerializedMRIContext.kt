/*
 * Carries an encoded MRI context as raw bytes, together with its serialization version and two
 * optional blocks of signing data, as an immutable proto2 message handled by the companion
 * ADAPTER. Unlike the sibling messages, its builder type is Nothing, so newBuilder always throws
 * and copy is the only way to derive a changed instance. equals, hashCode and toString cover the
 * same four fields plus the unknown bytes.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.SignedSerializedMRIContextAdapter

/**
 * A serialized MRI context with the data that signs it. Tags as SignedSerializedMRIContextAdapter
 * writes them: 1 serialization_version, 2 mri_context, 3 signing_data, 4 ios_signing_data.
 * The tree has no builder for it, so newBuilder is not available.
 */
public class SignedSerializedMRIContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0,
  )
  @JvmField
  public val serialization_version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 1,
  )
  @JvmField
  public val mri_context: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val signing_data: AttestedKeySigningData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.AppAttestSigningData#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val ios_signing_data: AppAttestSigningData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SignedSerializedMRIContext, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws AssertionError on every call; any caller that needs a modified message must use copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("SignedSerializedMRIContext has no builder")

  /**
   * All four fields and unknownFields must match; the && chain stops at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SignedSerializedMRIContext) return false
    return unknownFields == other.unknownFields &&
        serialization_version == other.serialization_version &&
        mri_context == other.mri_context &&
        signing_data == other.signing_data &&
        ios_signing_data == other.ios_signing_data
  }

  /**
   * Uses the same cache as the other messages, where 0 means not computed. The nullable fields
   * call Kotlin's Any?.hashCode(), which yields 0 for null, so a message with every field null
   * hashes to u*37^4 = u*1874161 for unknown-field hash u.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + serialization_version.hashCode()
      result = result * 37 + mri_context.hashCode()
      result = result * 37 + signing_data.hashCode()
      result = result * 37 + ios_signing_data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear; mri_context and the nested signing data print through their own
   * toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (serialization_version != null) result += "serialization_version=$serialization_version"
    if (mri_context != null) result += "mri_context=$mri_context"
    if (signing_data != null) result += "signing_data=$signing_data"
    if (ios_signing_data != null) result += "ios_signing_data=$ios_signing_data"
    return result.joinToString(prefix = "SignedSerializedMRIContext{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(mri_context = null) drops the bytes and
   * leaves both signing-data fields as they are.
   */
  public fun copy(
    serialization_version: Int? = this.serialization_version,
    mri_context: ByteString? = this.mri_context,
    signing_data: AttestedKeySigningData? = this.signing_data,
    ios_signing_data: AppAttestSigningData? = this.ios_signing_data,
    unknownFields: ByteString = this.unknownFields,
  ): SignedSerializedMRIContext = SignedSerializedMRIContext(serialization_version, mri_context, signing_data, ios_signing_data, unknownFields)

  public companion object {
    // Declared before CREATOR, which reads it while the companion is initialised.
    @JvmField
    public val ADAPTER: ProtoAdapter<SignedSerializedMRIContext> = SignedSerializedMRIContextAdapter(
      FieldEncoding.LENGTH_DELIMITED, SignedSerializedMRIContext::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.SignedSerializedMRIContext", Syntax.PROTO_2, null, null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<SignedSerializedMRIContext> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
