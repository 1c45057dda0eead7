/*
 * Immutable Wire message describing an event's operating system: an OperatingSystemName that
 * defaults to UNKNOWN_OS, plus four optional version and build strings. The companion ADAPTER
 * handles encoding, and CREATOR builds Parcelable support on top of it. newBuilder and copy both
 * transfer every field together with unknownFields, so unrecognized tags survive edits. equals,
 * hashCode and toString walk the fields in the same order as their schemaIndex values, and
 * hashCode caches its result in the superclass.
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
import unnamed.OperatingSystemAdapter
import unnamed.OperatingSystemBuilder

/**
 * OperatingSystem — details about an event's Operating System.
 */
public class OperatingSystem(
  name: OperatingSystemName = OperatingSystemName.UNKNOWN_OS,
  public_version: String? = null,
  build_id: String? = null,
  incremental_version: String? = null,
  security_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OperatingSystem, OperatingSystemBuilder>(ADAPTER, unknownFields) {
  /**
   * Because of OMIT_IDENTITY, the encoder leaves name out when it holds the enum's identity value;
   * the four string fields carry no label and are nullable instead.
   */
  @field:WireField(
    tag = 1,
    adapter =
        "com.squareup.protos.unifiedeventing.messages.OperatingSystemName#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: OperatingSystemName = name

  /**
   * jsonName gives the camelCase JSON key publicVersion, and the other strings follow the same
   * pattern with buildId, incrementalVersion and securityVersion.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "publicVersion",
    schemaIndex = 1,
  )
  public val public_version: String? = public_version

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "buildId",
    schemaIndex = 2,
  )
  public val build_id: String? = build_id

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "incrementalVersion",
    schemaIndex = 3,
  )
  public val incremental_version: String? = incremental_version

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "securityVersion",
    schemaIndex = 4,
  )
  public val security_version: String? = security_version

  public override fun newBuilder(): OperatingSystemBuilder {
    val builder = OperatingSystemBuilder()
    builder.name = OperatingSystemName.UNKNOWN_OS
    builder.name = name
    // Builder properties use camelCase, so each snake_case field maps to its camelCase
    // counterpart, for example build_id to buildId.
    builder.publicVersion = public_version
    builder.buildId = build_id
    builder.incrementalVersion = incremental_version
    builder.securityVersion = security_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OperatingSystem) return false
    // unknownFields is compared before any declared field, so messages that differ only in
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (public_version != other.public_version) return false
    if (build_id != other.build_id) return false
    if (incremental_version != other.incremental_version) return false
    if (security_version != other.security_version) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // name is non-null and hashed directly, while each string adds 0 when null; with
      // unknownFields hash u, name hash n and all strings null, the result is (u*37 + n)*37^4,
      // wrapping on Int overflow.
      result = result * 37 + name.hashCode()
      result = result * 37 + (public_version?.hashCode() ?: 0)
      result = result * 37 + (build_id?.hashCode() ?: 0)
      result = result * 37 + (incremental_version?.hashCode() ?: 0)
      result = result * 37 + (security_version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=$name"""
    if (public_version != null) result += """public_version=${sanitize(public_version)}"""
    if (build_id != null) result += """build_id=${sanitize(build_id)}"""
    // These long entries are split across lines but follow the same rule: a string appears only
    // when non-null and is passed through sanitize first.
    if (incremental_version != null) result +=
        """incremental_version=${sanitize(incremental_version)}"""
    if (security_version != null) result +=
        """security_version=${sanitize(security_version)}"""
    return result.joinToString(prefix = "OperatingSystem{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to this instance's values, so copy(build_id = null) keeps every other field
   * and the unknownFields bytes and clears only build_id.
   */
  public fun copy(
    name: OperatingSystemName = this.name,
    public_version: String? = this.public_version,
    build_id: String? = this.build_id,
    incremental_version: String? = this.incremental_version,
    security_version: String? = this.security_version,
    unknownFields: ByteString = this.unknownFields,
  ): OperatingSystem = OperatingSystem(name, public_version, build_id, incremental_version,
      security_version, unknownFields)

  public companion object {
    // The adapter receives length-delimited encoding, the type URL, proto3 syntax and the source
    // proto path; it must be created before CREATOR, which reads it during companion
    // initialization.
    @JvmField
    public val ADAPTER: ProtoAdapter<OperatingSystem> = OperatingSystemAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      OperatingSystem::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.OperatingSystem",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<OperatingSystem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
