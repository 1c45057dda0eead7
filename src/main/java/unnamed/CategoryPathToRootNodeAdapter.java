/*
 * Converts CategoryPathToRootNode messages to and from protobuf bytes, with category_id under tag
 * 1 and category_name under tag 2, both strings. encodedSize counts exactly what the forward
 * encode writes, and the reverse encode writes the same fields in mirrored order. decode keeps
 * unrecognized tags so they are written back out.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CategoryPathToRootNode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CategoryPathToRootNode: fields in tag order, unknown fields kept on decode. */
public final class CategoryPathToRootNodeAdapter extends ProtoAdapter<CategoryPathToRootNode> {
  public CategoryPathToRootNodeAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CategoryPathToRootNode) identity, sourceFile);
  }

  @Override
  public int encodedSize(CategoryPathToRootNode value) {
    // The count starts from the stored unknown bytes. Each non-null string adds its tag plus
    // length-prefixed payload, and a null string adds nothing.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.category_name);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CategoryPathToRootNode value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category_name);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CategoryPathToRootNode value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category_id);
  }

  @Override
  public CategoryPathToRootNode decode(ProtoReader reader) throws IOException {
    String category_id = null;
    String category_name = null;
    long token = reader.beginMessage();
    // The loop ends when nextTag yields -1. A duplicated tag keeps the last value read.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: category_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: category_name = ProtoAdapter.STRING.decode(reader); break;
        // Any tag besides 1 and 2 is retained as an unknown field.
        default: reader.readUnknownField(tag); break;
      }
    }
    // Closes the message opened by beginMessage and returns the unknown bytes gathered in the
    // loop.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CategoryPathToRootNode(category_id, category_name, unknownFields);
  }

  @Override
  public CategoryPathToRootNode redact(CategoryPathToRootNode value) {
    // Redaction clears category_name and the unknown fields but keeps category_id. For example, a
    // node with id "c1" and name "Drinks" comes back with id "c1" and a null name.
    return new CategoryPathToRootNode(value.category_id, null, ByteString.EMPTY);
  }
}
