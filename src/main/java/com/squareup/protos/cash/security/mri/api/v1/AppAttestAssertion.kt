/*
 * Holds an optional string identifier and an optional byte payload as a Wire proto2 message that
 * Android can parcel. Encoding goes through ADAPTER. equals, hashCode, toString and copy each
 * cover both fields and the unknown fields. Because newBuilder always throws, changed messages are
 * made with copy.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.AppAttestAssertionAdapter

/**
 * An App Attest assertion. Tags as AppAttestAssertionAdapter writes them: 1 key_identifier, 2 payload.
 * The tree has no builder for it, so newBuilder is not available.
 */
public class AppAttestAssertion(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val key_identifier: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 1,
  )
  @JvmField
  public val payload: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppAttestAssertion, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("AppAttestAssertion has no builder")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppAttestAssertion) return false
    return unknownFields == other.unknownFields &&
        key_identifier == other.key_identifier &&
        payload == other.payload
  }

  override fun hashCode(): Int {
    // hashCode is the cached slot from the Wire message base, and 0 means not yet computed. A null
    // field adds 0, because Kotlin's nullable hashCode returns 0 for null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + key_identifier.hashCode()
      result = result * 37 + payload.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, so a message with neither field set prints AppAttestAssertion{}.
    // The identifier goes through sanitize, while the payload prints in ByteString's own text
    // form.
    if (key_identifier != null) result += "key_identifier=${sanitize(key_identifier)}"
    if (payload != null) result += "payload=$payload"
    return result.joinToString(prefix = "AppAttestAssertion{", separator = ", ", postfix = "}")
  }

  /**
   * This is the only way to derive a changed message from this one. Any field left out keeps its
   * current value, and so do the unknown fields.
   */
  public fun copy(
    key_identifier: String? = this.key_identifier,
    payload: ByteString? = this.payload,
    unknownFields: ByteString = this.unknownFields,
  ): AppAttestAssertion = AppAttestAssertion(key_identifier, payload, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppAttestAssertion> = AppAttestAssertionAdapter(
      FieldEncoding.LENGTH_DELIMITED, AppAttestAssertion::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.AppAttestAssertion", Syntax.PROTO_2, null, null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<AppAttestAssertion> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
