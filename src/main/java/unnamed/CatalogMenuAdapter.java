/*
 * Encodes, sizes, decodes and redacts CatalogMenu messages field by field with Wire's
 * ProtoAdapter, covering tags 1 to 8 plus any retained unknown fields. encodedSize and the forward
 * encode walk the tags in ascending order and must cover the same fields, so that the computed
 * size matches the bytes written. The reverse encode emits the same fields in descending order
 * with unknown fields first, because a ReverseProtoWriter builds its output from back to front.
 * decode fills a CatalogMenuBuilder as tags arrive, and redact returns a copy with the name and
 * unknown fields removed.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDeviceFormFactor;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenu;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogMenuAdapter extends ProtoAdapter<CatalogMenu> {
  public CatalogMenuAdapter(FieldEncoding fieldEncoding, Class<CatalogMenu> type, String typeUrl,
      Syntax syntax, CatalogMenu emptyValue, String sourceFile) {
    // All metadata passes straight to ProtoAdapter, and the adapter keeps no state of its own, so
    // one instance can serve every message.
    super(fieldEncoding, type, typeUrl, syntax, emptyValue, sourceFile);
  }

  @Override
  public int encodedSize(CatalogMenu value) {
    // STRING serves tag 1, tag 4 and, through asRepeated, tag 7.
    ProtoAdapter<String> adapter = ProtoAdapter.STRING;
    // Each encodedSizeWithTag counts the tag plus the value, and Wire returns 0 for a null value,
    // so unset optional fields add nothing.
    return adapter.encodedSizeWithTag(1, value.name)
        + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
        + CatalogProductName.ADAPTER.encodedSizeWithTag(3, value.product_name)
        + adapter.encodedSizeWithTag(4, value.tag_id)
        + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.multi_unit_mode)
        + CatalogPageLayout.ADAPTER.encodedSizeWithTag(6, value.page_layout)
        + adapter.asRepeated().encodedSizeWithTag(7, value.tag_ids)
        + CatalogDeviceFormFactor.ADAPTER.encodedSizeWithTag(8, value.device_form_factor)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, CatalogMenu value) throws IOException {
    ProtoAdapter<String> adapter = ProtoAdapter.STRING;
    adapter.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    CatalogProductName.ADAPTER.encodeWithTag(writer, 3, value.product_name);
    adapter.encodeWithTag(writer, 4, value.tag_id);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.multi_unit_mode);
    CatalogPageLayout.ADAPTER.encodeWithTag(writer, 6, value.page_layout);
    adapter.asRepeated().encodeWithTag(writer, 7, value.tag_ids);
    CatalogDeviceFormFactor.ADAPTER.encodeWithTag(writer, 8, value.device_form_factor);
    // Unknown fields go after all known tags, which matches what encodedSize counts.
    writer.writeBytes(value.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, CatalogMenu value) throws IOException {
    // They are written first here so that they land last in the finished bytes, the same order as
    // the forward encode.
    writer.writeBytes(value.unknownFields());
    CatalogDeviceFormFactor.ADAPTER.encodeWithTag(writer, 8, value.device_form_factor);
    ProtoAdapter<String> adapter = ProtoAdapter.STRING;
    adapter.asRepeated().encodeWithTag(writer, 7, value.tag_ids);
    CatalogPageLayout.ADAPTER.encodeWithTag(writer, 6, value.page_layout);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.multi_unit_mode);
    adapter.encodeWithTag(writer, 4, value.tag_id);
    CatalogProductName.ADAPTER.encodeWithTag(writer, 3, value.product_name);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    adapter.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogMenu decode(ProtoReader reader) throws IOException {
    CatalogMenuBuilder builder = new CatalogMenuBuilder();
    // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this message
    // and return the fields it skipped.
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message. A scalar tag seen twice overwrites the
    // earlier value, so the last one wins, while tag 7 appends.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: {
          builder.name = ProtoAdapter.STRING.decode(reader);
          break;
        }
        case 2: {
          builder.ordinal = ProtoAdapter.INT32.decode(reader);
          break;
        }
        case 3: {
          try {
            builder.productName = CatalogProductName.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number with no matching constant is kept as a varint unknown field on the
            // same tag, so the decode does not fail and re-encoding keeps the value.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 4: {
          builder.tagId = ProtoAdapter.STRING.decode(reader);
          break;
        }
        case 5: {
          builder.multiUnitMode = ProtoAdapter.BOOL.decode(reader);
          break;
        }
        case 6: {
          try {
            builder.pageLayout = CatalogPageLayout.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // Same unknown-enum fallback as tag 3.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 7: {
          // Each tag-7 occurrence adds one string, so the entries keep their wire order.
          builder.tag_ids.add(ProtoAdapter.STRING.decode(reader));
          break;
        }
        case 8: {
          try {
            builder.deviceFormFactor = CatalogDeviceFormFactor.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // Same unknown-enum fallback as tag 3.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        default: {
          // Unrecognised tags are read and held by the reader, then reattached to the builder
          // after the loop.
          reader.readUnknownField(tag);
        }
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override
  public CatalogMenu redact(CatalogMenu value) {
    // Only name and the unknown fields are cleared. Every other field, including tag_id and
    // tag_ids, is carried over unchanged.
    CatalogMenuBuilder builder = value.newBuilder();
    builder.name = null;
    builder.clearUnknownFields();
    return builder.build();
  }
}
