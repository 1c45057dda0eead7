/*
 * Reads and writes the Page message with Wire, which has five string fields on tags 1 through 5:
 * path, referrer, search, title and url. decode fills each field from its tag and keeps any other
 * tag as unknown bytes. Both encoders produce the same bytes: the known fields in tag order, then
 * the unknown fields. encodedSize must sum exactly those parts.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class PageAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Page?,
  sourceFile: String?,
) : ProtoAdapter<Page>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Writes the unknown fields and then tags 5 down to 1, because the reverse writer prepends each
   * write. Adding a field means changing this method, the forward encode, decode and encodedSize
   * together.
   */
  override fun encode(writer: ReverseProtoWriter, msg: Page) {
    writer.writeBytes(msg.unknownFields)
    ProtoAdapter.STRING.run {
      encodeWithTag(writer, 5, msg.url)
      encodeWithTag(writer, 4, msg.title)
      encodeWithTag(writer, 3, msg.search)
      encodeWithTag(writer, 2, msg.referrer)
      encodeWithTag(writer, 1, msg.path)
    }
  }

  /**
   * Tags that never appear leave their field null, and encode then omits them. A repeated tag
   * keeps the last value read.
   */
  override fun decode(reader: ProtoReader): Page {
    var path: String? = null
    var referrer: String? = null
    var search: String? = null
    var title: String? = null
    var url: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> path = ProtoAdapter.STRING.decode(reader)
        2 -> referrer = ProtoAdapter.STRING.decode(reader)
        3 -> search = ProtoAdapter.STRING.decode(reader)
        4 -> title = ProtoAdapter.STRING.decode(reader)
        5 -> url = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Page(
      path = path,
      referrer = referrer,
      search = search,
      title = title,
      url = url,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, msg: Page) {
    ProtoAdapter.STRING.run {
      encodeWithTag(writer, 1, msg.path)
      encodeWithTag(writer, 2, msg.referrer)
      encodeWithTag(writer, 3, msg.search)
      encodeWithTag(writer, 4, msg.title)
      encodeWithTag(writer, 5, msg.url)
    }
    writer.writeBytes(msg.unknownFields)
  }

  override fun encodedSize(msg: Page): Int = msg.unknownFields.size +
      ProtoAdapter.STRING.run {
    encodedSizeWithTag(1, msg.path) +
        encodedSizeWithTag(2, msg.referrer) +
        encodedSizeWithTag(3, msg.search) +
        encodedSizeWithTag(4, msg.title) +
        encodedSizeWithTag(5, msg.url)
  }

  /**
   * Redaction drops only the unknown fields; all five page strings, including url, pass through
   * unchanged.
   */
  override fun redact(msg: Page): Page = msg.copy(
    unknownFields = ByteString.EMPTY
  )
}
