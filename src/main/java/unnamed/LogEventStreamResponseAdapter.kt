/*
 * Serializes LogEventStreamResponse with Wire as three optional scalars: success_count and
 * failure_count as int32 at tags 1 and 2, and retry_batch as bool at tag 3. Every field is
 * nullable, so a value left null is neither sized nor written, and one missing from the input
 * decodes as null.
 */
package unnamed

import com.squareup.protos.sawmill.LogEventStreamResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class LogEventStreamResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: LogEventStreamResponse?,
  sourceFile: String?,
) : ProtoAdapter<LogEventStreamResponse>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: LogEventStreamResponse): Int {
    var size = value.unknownFields.size
    // INT32 sizes negative counts as ten-byte varints, so a count of 5 takes one byte plus the tag
    // while -1 takes ten plus the tag.
    size += INT32.encodedSizeWithTag(1, value.success_count)
    size += INT32.encodedSizeWithTag(2, value.failure_count)
    size += BOOL.encodedSizeWithTag(3, value.retry_batch)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: LogEventStreamResponse) {
    INT32.encodeWithTag(writer, 1, value.success_count)
    INT32.encodeWithTag(writer, 2, value.failure_count)
    BOOL.encodeWithTag(writer, 3, value.retry_batch)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Tags are written 3, 2, 1 after the unknown fields because the reverse writer prepends, so the
   * finished bytes read 1, 2, 3, then the unknown fields.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: LogEventStreamResponse) {
    writer.writeBytes(value.unknownFields)
    BOOL.encodeWithTag(writer, 3, value.retry_batch)
    INT32.encodeWithTag(writer, 2, value.failure_count)
    INT32.encodeWithTag(writer, 1, value.success_count)
  }

  public override fun decode(reader: ProtoReader): LogEventStreamResponse {
    var success_count: Int? = null
    var failure_count: Int? = null
    var retry_batch: Boolean? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // If a tag appears twice, the later value overwrites the earlier one.
        1 -> success_count = INT32.decode(reader)
        2 -> failure_count = INT32.decode(reader)
        3 -> retry_batch = BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return LogEventStreamResponse(
      success_count = success_count,
      failure_count = failure_count,
      retry_batch = retry_batch,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  public override fun redact(`value`: LogEventStreamResponse): LogEventStreamResponse =
      value.copy(unknownFields = ByteString.EMPTY)
}
