/*
 * Converts CatalogTicketTemplate messages to and from protobuf bytes, with name under tag 1,
 * ticket_group_id under tag 2 and ordinal under tag 3. encodedSize has to match exactly what the
 * forward encode writes, because Wire uses that size to length-prefix the message when it is
 * nested. The reverse encode produces the same bytes from back to front. decode keeps tags it does
 * not know, so a later encode writes them out again.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketTemplate;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogTicketTemplate: fields in tag order, unknown fields kept on decode. */
public final class CatalogTicketTemplateAdapter extends ProtoAdapter<CatalogTicketTemplate> {
  public CatalogTicketTemplateAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogTicketTemplate) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogTicketTemplate value) {
    // Unknown fields count at their raw byte length because they are written back verbatim. Each
    // known field adds its tag plus payload, and a null field adds nothing.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ticket_group_id);
    size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogTicketTemplate value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticket_group_id);
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
    // Unknown fields follow the known tags, so re-encoding a decoded message puts fields it did
    // not recognize after tags 1 to 3.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogTicketTemplate value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticket_group_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogTicketTemplate decode(ProtoReader reader) throws IOException {
    String name = null;
    String ticket_group_id = null;
    Integer ordinal = null;
    long token = reader.beginMessage();
    // nextTag returns -1 once this message's bytes are used up. If a tag appears twice, its last
    // value wins because each case overwrites the local.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: ticket_group_id = ProtoAdapter.STRING.decode(reader); break;
        case 3: ordinal = ProtoAdapter.INT32.decode(reader); break;
        // An unrecognized tag is skipped but recorded, and ends up in the unknownFields handed to
        // the constructor.
        default: reader.readUnknownField(tag); break;
      }
    }
    // The token from beginMessage must come back here to close this message's bounds and to
    // collect what readUnknownField stored.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogTicketTemplate(name, ticket_group_id, ordinal, unknownFields);
  }

  @Override
  public CatalogTicketTemplate redact(CatalogTicketTemplate value) {
    // Redaction clears name and all unknown fields but keeps ticket_group_id and ordinal. For
    // example, a template with name "Bar" and ordinal 2 comes back with a null name and ordinal 2.
    return new CatalogTicketTemplate(null, value.ticket_group_id, value.ordinal, ByteString.EMPTY);
  }
}
