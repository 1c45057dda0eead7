/*
 * Reads and writes GroupMessage with Wire: group_id as string tag 1, remove_group as bool tag 2
 * and traits as string tag 3. Empty strings are left off the wire, and decode starts both strings
 * at empty, so an omitted string comes back as empty and round-trips unchanged.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.GroupMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class GroupMessageAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GroupMessage?,
  sourceFile: String?,
) : ProtoAdapter<GroupMessage>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: GroupMessage): Int {
    var size = value.unknownFields.size
    if (value.group_id != "") size += STRING.encodedSizeWithTag(1, value.group_id)
    // remove_group is sized with no default check; a null value adds nothing.
    size += BOOL.encodedSizeWithTag(2, value.remove_group)
    if (value.traits != "") size += STRING.encodedSizeWithTag(3, value.traits)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: GroupMessage) {
    if (value.group_id != "") STRING.encodeWithTag(writer, 1, value.group_id)
    BOOL.encodeWithTag(writer, 2, value.remove_group)
    if (value.traits != "") STRING.encodeWithTag(writer, 3, value.traits)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields go in descending tag order because the reverse writer prepends, which yields bytes for
   * tags 1, 2, 3 and then the unknown fields, the same as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: GroupMessage) {
    writer.writeBytes(value.unknownFields)
    if (value.traits != "") STRING.encodeWithTag(writer, 3, value.traits)
    BOOL.encodeWithTag(writer, 2, value.remove_group)
    if (value.group_id != "") STRING.encodeWithTag(writer, 1, value.group_id)
  }

  public override fun decode(reader: ProtoReader): GroupMessage {
    var group_id = ""
    // Starting at null means a message without tag 2 decodes with remove_group null rather than
    // false.
    var remove_group: Boolean? = null
    var traits = ""
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> group_id = STRING.decode(reader)
        2 -> remove_group = BOOL.decode(reader)
        3 -> traits = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The reader's collected unknown fields become unknownFields, so encoding this result writes
    // them back.
    return GroupMessage(
      group_id = group_id,
      remove_group = remove_group,
      traits = traits,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  public override fun redact(`value`: GroupMessage): GroupMessage = value.copy(unknownFields =
      ByteString.EMPTY)
}
