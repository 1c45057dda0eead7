/*
 * Converts CatalogPlaceholder messages to and from protobuf bytes, with a string name under tag 1,
 * a CatalogPlaceholderType enum under tag 2 and a bool multi_unit_mode under tag 3. The enum is
 * handled by CatalogPlaceholderType.ADAPTER. On decode, a number that adapter cannot map is kept
 * as an unknown varint, so it is written back out on the next encode. redact copies the
 * placeholder with name cleared and the unknown bytes dropped.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPlaceholder;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogPlaceholder: fields in tag order, unknown fields kept on decode. */
public final class CatalogPlaceholderAdapter extends ProtoAdapter<CatalogPlaceholder> {
  public CatalogPlaceholderAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogPlaceholder) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogPlaceholder value) {
    // name "A1" costs 1 + 1 + 2 = 4 bytes, and multi_unit_mode false still costs 2 because only
    // null is skipped; a null placeholder_type adds nothing.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType.ADAPTER.encodedSizeWithTag(2, value.placeholder_type);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.multi_unit_mode);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogPlaceholder value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType.ADAPTER.encodeWithTag(writer, 2, value.placeholder_type);
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.multi_unit_mode);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogPlaceholder value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.multi_unit_mode);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType.ADAPTER.encodeWithTag(writer, 2, value.placeholder_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogPlaceholder decode(ProtoReader reader) throws IOException {
    String name = null;
    // Stays null when tag 2 is missing or its number has no constant.
    CatalogPlaceholderType placeholder_type = null;
    Boolean multi_unit_mode = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2:
          // The enum adapter signals an unknown number by throwing, so the failure is caught here
          // instead of aborting the whole decode.
          try {
            placeholder_type = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An unmapped number, for example 42, becomes unknown field 2 with value 42, and
            // placeholder_type keeps its earlier value; the raw number is therefore not lost.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 3: multi_unit_mode = ProtoAdapter.BOOL.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogPlaceholder(name, placeholder_type, multi_unit_mode, unknownFields);
  }

  @Override
  public CatalogPlaceholder redact(CatalogPlaceholder value) {
    // placeholder_type and multi_unit_mode are kept; name and the unknown bytes are not.
    return new CatalogPlaceholder(null, value.placeholder_type, value.multi_unit_mode, ByteString.EMPTY);
  }
}
