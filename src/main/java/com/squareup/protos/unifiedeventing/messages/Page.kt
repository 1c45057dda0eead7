/*
 * Immutable Wire message describing an event's webpage through five optional strings, path,
 * referrer, search, title and url, on tags 1 to 5. Every field is nullable with a null default, so
 * Page() is a valid empty message. The companion ADAPTER encodes it, and CREATOR uses that adapter
 * for Parcelable support. newBuilder and copy pass all five fields and unknownFields through
 * unchanged, and equals, hashCode and toString treat the fields in tag order.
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
import unnamed.PageAdapter
import unnamed.PageBuilder

/**
 * Page — details about an event's webpage.
 */
public class Page(
  path: String? = null,
  referrer: String? = null,
  search: String? = null,
  title: String? = null,
  url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Page, PageBuilder>(ADAPTER, unknownFields) {
  /**
   * No jsonName is set on any of the five fields, unlike the snake_case fields elsewhere, since
   * each property name is a single word.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val path: String? = path

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val referrer: String? = referrer

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val search: String? = search

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  public val title: String? = title

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  public val url: String? = url

  public override fun newBuilder(): PageBuilder {
    val builder = PageBuilder()
    builder.path = path
    builder.referrer = referrer
    builder.search = search
    builder.title = title
    builder.url = url
    // addUnknownFields passes the bytes kept from decoding into the builder, so a message rebuilt
    // from it keeps tags this class does not declare.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Page) return false
    if (unknownFields != other.unknownFields) return false
    if (path != other.path) return false
    if (referrer != other.referrer) return false
    if (search != other.search) return false
    if (title != other.title) return false
    if (url != other.url) return false
    // Reaching this point means all five fields and unknownFields matched, where a null field
    // equals only another null.
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each nullable field adds 0 when null; for an all-null Page with unknownFields hash u, the
      // result is u*37^5, with Int overflow wrapping.
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (referrer?.hashCode() ?: 0)
      result = result * 37 + (search?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      // Later calls return this stored value, but a computed hash of 0 is never treated as cached.
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (path != null) result += """path=${sanitize(path)}"""
    if (referrer != null) result += """referrer=${sanitize(referrer)}"""
    if (search != null) result += """search=${sanitize(search)}"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    // Only non-null fields are listed, in tag order and each sanitized, so an empty Page prints
    // Page{} and one with only url set prints a single url= entry.
    return result.joinToString(prefix = "Page{", separator = ", ", postfix = "}")
  }

  /**
   * Named arguments default to the current values, so copy(url = null) clears only url and keeps
   * unknownFields.
   */
  public fun copy(
    path: String? = this.path,
    referrer: String? = this.referrer,
    search: String? = this.search,
    title: String? = this.title,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): Page = Page(path, referrer, search, title, url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Page> = PageAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Page::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Page",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    )

    // This follows ADAPTER so the adapter is already initialized when newCreator receives it.
    @JvmField
    public val CREATOR: Parcelable.Creator<Page> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
