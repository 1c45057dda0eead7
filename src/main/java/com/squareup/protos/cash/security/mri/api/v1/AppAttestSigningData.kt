/*
 * Wraps one optional assertion in a proto2 Android message and keeps any unknown fields read from
 * the wire. The companion ADAPTER does the encoding and decoding, and CREATOR reuses it for
 * Parcelable, so parceling goes through the same proto bytes.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

import unnamed.AppAttestSigningDataAdapter
import unnamed.AppAttestSigningDataBuilder

/**
 * The assertion field carries no label, so it is optional and null means it was not set.
 */
public class AppAttestSigningData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val assertion: AppAttestAssertion? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppAttestSigningData, AppAttestSigningDataBuilder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): AppAttestSigningDataBuilder = AppAttestSigningDataBuilder().apply {
    assertion = this@AppAttestSigningData.assertion
    addUnknownFields(this@AppAttestSigningData.unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppAttestSigningData) return false
    if (unknownFields != other.unknownFields) return false
    if (assertion != other.assertion) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // When assertion is null, Kotlin's nullable hashCode gives 0, so an unset field adds nothing
      // beyond the multiply by 37.
      result = result * 37 + assertion.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null assertion is left out entirely, so a message with nothing set prints as
    // AppAttestSigningData{}.
    assertion?.let { result += """assertion=$it""" }
    return result.joinToString(prefix = "AppAttestSigningData{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance. Called with no arguments, it equals this one, including its unknown
   * fields.
   */
  public fun copy(
    assertion: AppAttestAssertion? = this.assertion,
    unknownFields: ByteString = this.unknownFields,
  ): AppAttestSigningData = AppAttestSigningData(assertion, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppAttestSigningData> = AppAttestSigningDataAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AppAttestSigningData::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.AppAttestSigningData",
      Syntax.PROTO_2,
      null,
      "squareup/cash/security/mri/api/v1/mobile_runtime_integrity_messages.proto"
    )

    // Must follow ADAPTER, since companion properties initialize top to bottom and this one reads
    // it.
    @JvmField
    public val CREATOR: Parcelable.Creator<AppAttestSigningData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
