/*
 * Wire adapter that turns a CatalogItemOptionValue into protobuf bytes and back: tags 1 to 4 carry
 * the strings item_option_id, name, description and color, tag 5 the int32 ordinal and tag 6 the
 * int64 item_variation_count. Both encode methods emit the same byte layout, encodedSize has to
 * agree with what they write, and decode fills a CatalogItemOptionValueBuilder while keeping tags
 * it does not know. redact yields a copy without name, description or unknown fields.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValue;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogItemOptionValueAdapter extends ProtoAdapter {
  @Override
  public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
    CatalogItemOptionValue catalogItemOptionValue = (CatalogItemOptionValue) obj;
    // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and then
    // tags 6 down to 1 gives the same layout as the forward encode: tags 1 to 6, then the unknown
    // bytes.
    writer.writeBytes(catalogItemOptionValue.unknownFields());
    ProtoAdapter.INT64.encodeWithTag(writer, 6, catalogItemOptionValue.item_variation_count);
    ProtoAdapter.INT32.encodeWithTag(writer, 5, catalogItemOptionValue.ordinal);
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    protoAdapter.encodeWithTag(writer, 4, catalogItemOptionValue.color);
    protoAdapter.encodeWithTag(writer, 3, catalogItemOptionValue.description);
    protoAdapter.encodeWithTag(writer, 2, catalogItemOptionValue.name);
    protoAdapter.encodeWithTag(writer, 1, catalogItemOptionValue.item_option_id);
  }

  @Override
  public final Object decode(ProtoReader reader) throws IOException {
    CatalogItemOptionValueBuilder builder = new CatalogItemOptionValueBuilder();
    // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the loop;
    // that call closes this message and returns the fields skipped below.
    long beginMessage = reader.beginMessage();
    while (true) {
      int nextTag = reader.nextTag();
      // nextTag returns -1 once this message's bytes are used up.
      if (nextTag == -1) {
        break;
      }
      if (nextTag == 1) {
        builder.itemOptionId = ProtoAdapter.STRING.decode(reader);
      } else if (nextTag == 2) {
        builder.name = ProtoAdapter.STRING.decode(reader);
      } else if (nextTag == 3) {
        builder.description = ProtoAdapter.STRING.decode(reader);
      } else if (nextTag == 4) {
        builder.color = ProtoAdapter.STRING.decode(reader);
      } else if (nextTag == 5) {
        builder.ordinal = ProtoAdapter.INT32.decode(reader);
      } else if (nextTag != 6) {
        reader.readUnknownField(nextTag);
      } else {
        builder.itemVariationCount = ProtoAdapter.INT64.decode(reader);
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
    return builder.build();
  }

  @Override
  public final void encode(ProtoWriter writer, Object obj) throws IOException {
    CatalogItemOptionValue catalogItemOptionValue = (CatalogItemOptionValue) obj;
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    protoAdapter.encodeWithTag(writer, 1, catalogItemOptionValue.item_option_id);
    protoAdapter.encodeWithTag(writer, 2, catalogItemOptionValue.name);
    protoAdapter.encodeWithTag(writer, 3, catalogItemOptionValue.description);
    protoAdapter.encodeWithTag(writer, 4, catalogItemOptionValue.color);
    ProtoAdapter.INT32.encodeWithTag(writer, 5, catalogItemOptionValue.ordinal);
    ProtoAdapter.INT64.encodeWithTag(writer, 6, catalogItemOptionValue.item_variation_count);
    writer.writeBytes(catalogItemOptionValue.unknownFields());
  }

  @Override
  public final int encodedSize(Object obj) {
    CatalogItemOptionValue catalogItemOptionValue = (CatalogItemOptionValue) obj;
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    // Adds each field's tagged size plus the raw unknown bytes; the order of the terms does not
    // matter, but leaving any field out would make the size disagree with what encode writes.
    return protoAdapter.encodedSizeWithTag(4, catalogItemOptionValue.color) + ProtoAdapter.INT64.encodedSizeWithTag(6, catalogItemOptionValue.item_variation_count) + ProtoAdapter.INT32.encodedSizeWithTag(5, catalogItemOptionValue.ordinal) + protoAdapter.encodedSizeWithTag(3, catalogItemOptionValue.description) + protoAdapter.encodedSizeWithTag(2, catalogItemOptionValue.name) + protoAdapter.encodedSizeWithTag(1, catalogItemOptionValue.item_option_id) + catalogItemOptionValue.unknownFields().size();
  }

  @Override
  public final Object redact(Object obj) {
    CatalogItemOptionValueBuilder newBuilder = ((CatalogItemOptionValue) obj).newBuilder();
    // Only name and description are blanked; item_option_id, color, ordinal and
    // item_variation_count survive redaction.
    newBuilder.name = null;
    newBuilder.description = null;
    newBuilder.clearUnknownFields();
    return newBuilder.build();
  }

  public CatalogItemOptionValueAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(encoding, type, typeUrl, syntax, identity, sourceFile);
  }
}
