/*
 * Defines the immutable Wire message that groups nine optional nested context messages (library,
 * geo, OS, app, device, page, network, subject, session), carried as one proto3 message of this
 * type. Each instance holds its fields plus the raw bytes of any tags it did not recognize.
 * Encoding and decoding go through the companion's ADAPTER. Edits go through newBuilder or copy,
 * which produce new instances rather than changing this one. The Parcelable CREATOR is built from
 * that same adapter.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.ContextAdapter
import unnamed.ContextBuilder

/**
 * Tags 1 to 9 are each an optional nested message marked OMIT_IDENTITY, so null means the field is
 * absent and is left out of the encoding; unknownFields keeps bytes for tags outside 1 to 9 so
 * they survive re-encoding.
 */
public class Context(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.Library#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val library: Library? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.unifiedeventing.messages.Geo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val geo: Geo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.unifiedeventing.messages.OperatingSystem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val os: OperatingSystem? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.unifiedeventing.messages.Application#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val app: Application? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.unifiedeventing.messages.Device#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val device: Device? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.unifiedeventing.messages.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  public val page: Page? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.unifiedeventing.messages.Network#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  public val network: Network? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.unifiedeventing.messages.Subject#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  public val subject: Subject? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.unifiedeventing.messages.Session#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  public val session: Session? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Context, ContextBuilder>(ADAPTER, unknownFields) {
  // Copies all nine fields by reference into a fresh builder, so a builder built from it and then
  // built again yields a message equal to this one.
  public override fun newBuilder(): ContextBuilder {
    val builder = ContextBuilder()
    builder.library = library
    builder.geo = geo
    builder.os = os
    builder.app = app
    builder.device = device
    builder.page = page
    builder.network = network
    builder.subject = subject
    builder.session = session
    // Without this step, unrecognized tags read in from the wire would be lost when the builder is
    // built again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Context) return false
    // Unknown bytes take part in equality, so two messages with the same nine fields but different
    // unrecognized tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (library != other.library) return false
    if (geo != other.geo) return false
    if (os != other.os) return false
    if (app != other.app) return false
    if (device != other.device) return false
    if (page != other.page) return false
    if (network != other.network) return false
    if (subject != other.subject) return false
    if (session != other.session) return false
    return true
  }

  override fun hashCode(): Int {
    // The superclass field caches the hash, and 0 means it has not been computed yet; a message
    // whose real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field, with null counting
      // as 0 and Int overflow wrapping. With unknown hash h and only geo set to hash g, the result
      // is h*37^9 + g*37^7.
      result = result * 37 + (library?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (app?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + (network?.hashCode() ?: 0)
      result = result * 37 + (subject?.hashCode() ?: 0)
      result = result * 37 + (session?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with no fields set prints as "Context{}".
    if (library != null) result += """library=$library"""
    if (geo != null) result += """geo=$geo"""
    if (os != null) result += """os=$os"""
    if (app != null) result += """app=$app"""
    if (device != null) result += """device=$device"""
    if (page != null) result += """page=$page"""
    if (network != null) result += """network=$network"""
    if (subject != null) result += """subject=$subject"""
    if (session != null) result += """session=$session"""
    return result.joinToString(prefix = "Context{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(geo = null) clears only geo and leaves
  // this instance unchanged.
  public fun copy(
    library: Library? = this.library,
    geo: Geo? = this.geo,
    os: OperatingSystem? = this.os,
    app: Application? = this.app,
    device: Device? = this.device,
    page: Page? = this.page,
    network: Network? = this.network,
    subject: Subject? = this.subject,
    session: Session? = this.session,
    unknownFields: ByteString = this.unknownFields
  ): Context = Context(library, geo, os, app, device, page, network, subject, session, unknownFields)

  public companion object {
    // Used to encode and decode this type, identified by its type URL, as proto3, with
    // context.proto as its source file.
    @JvmField
    public val ADAPTER: ProtoAdapter<Context> = ContextAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Context::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Context",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    ) as ProtoAdapter<Context>

    // Parceling reads and writes through ADAPTER. Companion initializers run in declaration order,
    // so ADAPTER must stay above this line or it would still be null when the creator is built.
    @JvmField
    public val CREATOR: Parcelable.Creator<Context> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 so Java serialization does not derive a version id from the class shape.
    private const val serialVersionUID: Long = 0L
  }
}
