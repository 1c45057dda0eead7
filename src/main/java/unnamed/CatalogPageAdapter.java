/*
 * Converts CatalogPage messages to and from protobuf bytes, with five fields: name and tag_id as
 * strings, a CatalogPageLayout enum under tag 3, an int32 page_index and a bool multi_unit_mode.
 * The enum goes through CatalogPageLayout.ADAPTER in every method. On decode, an enum number with
 * no matching constant is kept as an unknown varint rather than lost. The fields live in locals
 * until the six-argument constructor is called, and redact rebuilds the page with name cleared and
 * without unknown bytes.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogPage: fields in tag order, unknown fields kept on decode. */
public final class CatalogPageAdapter extends ProtoAdapter<CatalogPage> {
  public CatalogPageAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogPage) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogPage value) {
    // Only null fields are skipped, so page_index 0 still costs 2 bytes and multi_unit_mode true
    // also costs 2; page_index -1 costs 11, because a negative int32 is written as a ten-byte
    // varint.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tag_id);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout.ADAPTER.encodedSizeWithTag(3, value.page_layout);
    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.page_index);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.multi_unit_mode);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogPage value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_id);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout.ADAPTER.encodeWithTag(writer, 3, value.page_layout);
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.page_index);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.multi_unit_mode);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogPage value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.multi_unit_mode);
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.page_index);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout.ADAPTER.encodeWithTag(writer, 3, value.page_layout);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogPage decode(ProtoReader reader) throws IOException {
    String name = null;
    String tag_id = null;
    // Remains null if tag 3 is absent or holds a number with no constant, so null is the expected
    // result for an unknown layout.
    CatalogPageLayout page_layout = null;
    Integer page_index = null;
    Boolean multi_unit_mode = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: tag_id = ProtoAdapter.STRING.decode(reader); break;
        case 3:
          // The enum adapter throws instead of returning null when the number has no constant, so
          // it needs its own try block.
          try {
            page_layout = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // If the number read is, for example, 99 with no constant, it is stored as unknown
            // field 3 with value 99. page_layout stays as it was, and the next encode writes 99
            // back through unknownFields.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 4: page_index = ProtoAdapter.INT32.decode(reader); break;
        case 5: multi_unit_mode = ProtoAdapter.BOOL.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogPage(name, tag_id, page_layout, page_index, multi_unit_mode, unknownFields);
  }

  @Override
  public CatalogPage redact(CatalogPage value) {
    // name is the only known field cleared; tag_id, page_layout, page_index and multi_unit_mode
    // are copied unchanged.
    return new CatalogPage(null, value.tag_id, value.page_layout, value.page_index, value.multi_unit_mode, ByteString.EMPTY);
  }
}
