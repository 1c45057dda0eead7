/*
 * Models one SDK warning as an immutable proto2 message with an optional title, message text and
 * severity. ThreeDsSdkWarningAdapter encodes it, and ThreeDsSignals carries it in its repeated
 * field. Its nested Severity enum declares no constants, and its fromValue returns null for every
 * number, so no severity read from the wire can become a constant. equals, hashCode, toString and
 * copy all cover the three fields plus unknownFields.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A warning of the 3-D Secure SDK. The tree gives no tags: fields tagged in the order the builder's build() lists them.
 */
public class ThreeDsSdkWarning(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val title: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val message: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.ThreeDsSdkWarning${'$'}Severity#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val severity: ThreeDsSdkWarning.Severity? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ThreeDsSdkWarning, ThreeDsSdkWarningBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies the three fields and the unknown bytes into a fresh builder; the instance itself stays
   * unchanged.
   */
  override fun newBuilder(): ThreeDsSdkWarningBuilder {
    val builder = ThreeDsSdkWarningBuilder()
    builder.title = title
    builder.message = message
    builder.severity = severity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ThreeDsSdkWarning) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (message != other.message) return false
    if (severity != other.severity) return false
    return true
  }

  /**
   * Cached like the other messages, with 0 marking an empty cache; with only title set, the result
   * is (u*37+t)*37*37 for unknown-field hash u and title hash t.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + (severity?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The text fields pass through sanitize before they are joined, so a warning with only a title
   * prints as ThreeDsSdkWarning{title=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=${sanitize(title)}"""
    if (message != null) result += """message=${sanitize(message)}"""
    if (severity != null) result += """severity=$severity"""
    return result.joinToString(prefix = "ThreeDsSdkWarning{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: String? = this.title,
    message: String? = this.message,
    severity: ThreeDsSdkWarning.Severity? = this.severity,
    unknownFields: ByteString = this.unknownFields,
  ): ThreeDsSdkWarning = ThreeDsSdkWarning(title, message, severity, unknownFields)

  public companion object {
    // Built before CREATOR, which needs it.
    @JvmField
    public val ADAPTER: ProtoAdapter<ThreeDsSdkWarning> = ThreeDsSdkWarningAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ThreeDsSdkWarning::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.ThreeDsSdkWarning",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<ThreeDsSdkWarning> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * How severe the warning is. The tree names none of its constants, so it has none: every number decodes as unknown.
   */
  public enum class Severity(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * The lone semicolon ends an empty constant list, so no Severity value exists and the severity
     * field can only ever be null.
     */
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Severity> = object : EnumAdapter<Severity>(Severity::class, Syntax.PROTO_2, null) {
        // Delegates to the companion fromValue; a null there makes EnumAdapter.decode throw
        // EnumConstantNotFoundException, which ThreeDsSdkWarningAdapter catches.
        override fun fromValue(`value`: Int): Severity? = Severity.fromValue(value)
      }

      /**
       * The when has only an else branch, so every number, 0 included, maps to null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Severity? = when (value) {
        else -> null
      }
    }
  }
}
