/*
 * Groups a 3-D Secure status with a repeated list of ThreeDsSdkWarning messages into one immutable
 * proto2 message, which Signals carries under tag 100. The Status enum declares no constants, and
 * its fromValue goes through ThreeDsSignalsStatusLookup, which returns null for every number, so
 * status can only be null. The list is a non-null field with an empty default, unlike the nullable
 * status. equals, hashCode, toString and copy walk both fields plus unknownFields.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * The 3-D Secure SDK's signals: its status and the warnings it raised. The tree gives no tags: fields tagged in the order the builder's build() lists them.
 */
public class ThreeDsSignals(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.ThreeDsSignals${'$'}Status#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val status: ThreeDsSignals.Status? = null,
  signals: List<ThreeDsSdkWarning> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ThreeDsSignals, ThreeDsSignalsBuilder>(ADAPTER, unknownFields) {
  /**
   * The field annotation sits in the class body because the list is stored from the constructor
   * parameter rather than declared in the constructor.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.ThreeDsSdkWarning#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  @JvmField
  val signals: List<ThreeDsSdkWarning> = immutableCopyOf("signals", signals)

  override fun newBuilder(): ThreeDsSignalsBuilder {
    val builder = ThreeDsSignalsBuilder()
    builder.status = status
    builder.signals = signals
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ThreeDsSignals) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (signals != other.signals) return false
    return true
  }

  /**
   * Since signals is never null, an empty list still adds its list hash rather than 0, while
   * status, having no possible value, adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + signals.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list is printed only when it is non-empty, so ThreeDsSignals() prints ThreeDsSignals{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (signals.isNotEmpty()) result += """signals=$signals"""
    return result.joinToString(prefix = "ThreeDsSignals{", separator = ", ", postfix = "}")
  }

  /**
   * copy(signals = emptyList()) clears the warnings and keeps status and the unknown bytes.
   */
  public fun copy(
    status: ThreeDsSignals.Status? = this.status,
    signals: List<ThreeDsSdkWarning> = this.signals,
    unknownFields: ByteString = this.unknownFields,
  ): ThreeDsSignals = ThreeDsSignals(status, signals, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ThreeDsSignals> = ThreeDsSignalsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ThreeDsSignals::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.ThreeDsSignals",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<ThreeDsSignals> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The 3-D Secure SDK status. The tree names none of its constants, so it has none: every number decodes as unknown.
   */
  public enum class Status(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * No constants are declared, so no Status value exists.
     */
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Status> = ThreeDsSignalsStatusAdapter(Status::class, Syntax.PROTO_2, null) as ProtoAdapter<Status>

      @JvmStatic
      public fun fromValue(`value`: Int): Status? = ThreeDsSignalsStatusLookup.fromValue(value) as Status?
    }
  }
}
