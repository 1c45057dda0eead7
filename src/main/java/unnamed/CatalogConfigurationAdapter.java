/*
 * Converts CatalogConfiguration messages, whose only known field is the CatalogPageLayout enum at
 * tag 1, to and from the protobuf wire format, and makes redacted copies. decode keeps numbers the
 * enum does not define, along with any other tags, as unknown fields, so both encode methods can
 * write them back.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogConfiguration;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogConfiguration: fields in tag order, unknown fields kept on decode. */
public final class CatalogConfigurationAdapter extends ProtoAdapter<CatalogConfiguration> {
  /**
   * identity is cast for the superclass; null passes, while another type throws
   * ClassCastException.
   */
  public CatalogConfigurationAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogConfiguration) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogConfiguration value) {
    int size = value.unknownFields().size();
    // An enum is written as a varint, so a set page_layout adds a one-byte key plus its number's
    // varint size; number 1 would cost 1 + 1 = 2 bytes, and null adds 0.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout.ADAPTER.encodedSizeWithTag(1, value.page_layout);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogConfiguration value) throws IOException {
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout.ADAPTER.encodeWithTag(writer, 1, value.page_layout);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogConfiguration value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout.ADAPTER.encodeWithTag(writer, 1, value.page_layout);
  }

  @Override
  public CatalogConfiguration decode(ProtoReader reader) throws IOException {
    CatalogPageLayout page_layout = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1:
          try {
            page_layout = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // A number with no CatalogPageLayout constant is stored as an unknown varint field, so
            // page_layout stays null but the value survives re-encoding.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogConfiguration(page_layout, unknownFields);
  }

  @Override
  public CatalogConfiguration redact(CatalogConfiguration value) {
    // The enum holds nothing to redact, so only the unknown fields are dropped.
    return new CatalogConfiguration(value.page_layout, ByteString.EMPTY);
  }
}
