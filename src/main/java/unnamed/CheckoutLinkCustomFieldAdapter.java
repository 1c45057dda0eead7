/*
 * Sizes, writes, reads and redacts CheckoutLinkCustomField on the protobuf wire: uid under tag 1,
 * a 64-bit ordinal under tag 2 and name under tag 3. The four methods list the same tags, so a tag
 * added to only one of them breaks the size or the round trip.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CheckoutLinkCustomField: fields in tag order, unknown fields kept on decode. */
public final class CheckoutLinkCustomFieldAdapter extends ProtoAdapter<CheckoutLinkCustomField> {
  public CheckoutLinkCustomFieldAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CheckoutLinkCustomField) identity, sourceFile);
  }

  @Override
  public int encodedSize(CheckoutLinkCustomField value) {
    // Worked: uid "ab" and ordinal 300 give 0 + (1 key + 1 length + 2) + (1 key + 2 varint bytes)
    // = 7; a negative ordinal takes 10 varint bytes as INT64.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ordinal);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CheckoutLinkCustomField value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CheckoutLinkCustomField value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
  }

  @Override
  public CheckoutLinkCustomField decode(ProtoReader reader) throws IOException {
    String uid = null;
    // Boxed, so an ordinal absent from the stream stays null rather than becoming 0.
    Long ordinal = null;
    String name = null;
    long token = reader.beginMessage();
    // Loops until nextTag returns -1 at the message's end; a repeated tag keeps its last value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: uid = ProtoAdapter.STRING.decode(reader); break;
        case 2: ordinal = ProtoAdapter.INT64.decode(reader); break;
        case 3: name = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CheckoutLinkCustomField(uid, ordinal, name, unknownFields);
  }

  @Override
  public CheckoutLinkCustomField redact(CheckoutLinkCustomField value) {
    // Redaction blanks only name and drops unknown fields; uid and ordinal survive.
    return new CheckoutLinkCustomField(value.uid, value.ordinal, null, ByteString.EMPTY);
  }
}
