/*
 * Encodes and decodes catalog tags, whose seven fields use tags 1 to 6 and then 17. Two of the
 * fields are enums, and decode moves numbers this build does not know into the unknown fields
 * instead of failing. encodedSize, the forward encode and the reverse encode must cover the same
 * fields, or length prefixes would not match the bytes written. redact clears only the name and
 * discards unknown bytes.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTagType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTag;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogTag: fields in tag order, unknown fields kept on decode. */
public final class CatalogTagAdapter extends ProtoAdapter<CatalogTag> {
  public CatalogTagAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogTag) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogTag value) {
    // Size counting mirrors encode field for field, and a null field adds 0.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName.ADAPTER.encodedSizeWithTag(2, value.product_name);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTagType.ADAPTER.encodedSizeWithTag(3, value.tag_type);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.color);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.category_id);
    // BOOL is a varint, so with the one-byte key for tag 6 a set flag costs 2 bytes, whether it is
    // true or false.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.multi_unit_mode);
    // Tag 17 needs a two-byte key: 17 shifted left three bits plus wire type 2 gives 138, above
    // the one-byte limit of 127. An image_id of 5 characters therefore costs 2 + 1 + 5 = 8 bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.image_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogTag value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName.ADAPTER.encodeWithTag(writer, 2, value.product_name);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTagType.ADAPTER.encodeWithTag(writer, 3, value.tag_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.color);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.category_id);
    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.multi_unit_mode);
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.image_id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogTag value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.image_id);
    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.multi_unit_mode);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.category_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.color);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTagType.ADAPTER.encodeWithTag(writer, 3, value.tag_type);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName.ADAPTER.encodeWithTag(writer, 2, value.product_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogTag decode(ProtoReader reader) throws IOException {
    String name = null;
    CatalogProductName product_name = null;
    CatalogTagType tag_type = null;
    String color = null;
    String category_id = null;
    Boolean multi_unit_mode = null;
    String image_id = null;
    long token = reader.beginMessage();
    // Fields may arrive in any order, and a repeated singular tag overwrites the earlier value;
    // the loop ends when nextTag reports -1 at the message's end.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2:
          try {
            product_name = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number with no matching constant is kept as an unknown varint field under
            // the same tag. product_name stays null, but re-encoding still writes the original
            // number back.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 3:
          try {
            tag_type = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTagType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // Same fallback for tag_type; without the catch, one unrecognized tag type would make
            // the whole message fail to decode.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 4: color = ProtoAdapter.STRING.decode(reader); break;
        case 5: category_id = ProtoAdapter.STRING.decode(reader); break;
        case 6: multi_unit_mode = ProtoAdapter.BOOL.decode(reader); break;
        case 17: image_id = ProtoAdapter.STRING.decode(reader); break;
        // Any other tag, such as 7 to 16 here, is skipped and saved by the reader for
        // endMessageAndGetUnknownFields.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // The unknown bytes include both the skipped tags and any enum values diverted above.
    return new CatalogTag(name, product_name, tag_type, color, category_id, multi_unit_mode, image_id, unknownFields);
  }

  @Override
  public CatalogTag redact(CatalogTag value) {
    // name is the one field replaced with null and the other six are carried over. The unknown
    // bytes are dropped, which also discards enum numbers diverted there on decode.
    return new CatalogTag(null, value.product_name, value.tag_type, value.color, value.category_id, value.multi_unit_mode, value.image_id, ByteString.EMPTY);
  }
}
