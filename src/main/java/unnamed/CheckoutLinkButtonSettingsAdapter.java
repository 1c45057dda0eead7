/*
 * Sizes, writes, reads and redacts CheckoutLinkButtonSettings on the protobuf wire: two strings
 * under tags 1 and 2, two booleans under 3 and 4. encodedSize must count exactly what each encode
 * writes, so a field added to one method must be added to all four, to decode's switch and to
 * redact's constructor call.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CheckoutLinkButtonSettings: fields in tag order, unknown fields kept on decode. */
public final class CheckoutLinkButtonSettingsAdapter extends ProtoAdapter<CheckoutLinkButtonSettings> {
  /**
   * identity is cast to the message type, so any other object fails with ClassCastException; null
   * passes the cast.
   */
  public CheckoutLinkButtonSettingsAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CheckoutLinkButtonSettings) identity, sourceFile);
  }

  @Override
  public int encodedSize(CheckoutLinkButtonSettings value) {
    // Unknown fields count first because both encoders copy their bytes out as they are. Worked:
    // text "Buy" with show_title true and the rest null (adding nothing) gives 0 + (1 key + 1
    // length + 3) + (1 key + 1 value) = 7 bytes.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.color);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_title);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.show_price);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CheckoutLinkButtonSettings value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_title);
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_price);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CheckoutLinkButtonSettings value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_price);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_title);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
  }

  @Override
  public CheckoutLinkButtonSettings decode(ProtoReader reader) throws IOException {
    String text = null;
    String color = null;
    Boolean show_title = null;
    Boolean show_price = null;
    long token = reader.beginMessage();
    // nextTag yields -1 at the message's end; a tag seen twice keeps its last value, since each
    // case overwrites.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: text = ProtoAdapter.STRING.decode(reader); break;
        case 2: color = ProtoAdapter.STRING.decode(reader); break;
        case 3: show_title = ProtoAdapter.BOOL.decode(reader); break;
        case 4: show_price = ProtoAdapter.BOOL.decode(reader); break;
        // Unknown tags are kept by the reader and handed back by endMessageAndGetUnknownFields, so
        // re-encoding keeps them.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CheckoutLinkButtonSettings(text, color, show_title, show_price, unknownFields);
  }

  @Override
  public CheckoutLinkButtonSettings redact(CheckoutLinkButtonSettings value) {
    // Redaction blanks text and drops unknown fields; color and both flags pass through unchanged.
    return new CheckoutLinkButtonSettings(null, value.color, value.show_title, value.show_price, ByteString.EMPTY);
  }
}
