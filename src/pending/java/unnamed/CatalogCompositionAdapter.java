package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComposition;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of CatalogComposition: fields in tag order, unknown fields kept on decode. */
public final class CatalogCompositionAdapter extends ProtoAdapter<CatalogComposition> {
  public CatalogCompositionAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogComposition) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogComposition value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodedSizeWithTag(1, value.quantity);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.components);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType.ADAPTER.encodedSizeWithTag(3, value.composition_type);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogComposition value) throws IOException {
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.components);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType.ADAPTER.encodeWithTag(writer, 3, value.composition_type);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogComposition value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType.ADAPTER.encodeWithTag(writer, 3, value.composition_type);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.components);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
  }

  @Override
  public CatalogComposition decode(ProtoReader reader) throws IOException {
    QuantityRatio quantity = null;
    List<CatalogObject> components = new java.util.ArrayList<>();
    CompositionType composition_type = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: quantity = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.decode(reader); break;
        case 2: components.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER.decode(reader)); break;
        case 3:
          try {
            composition_type = com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogComposition(quantity, components, composition_type, unknownFields);
  }

  @Override
  public CatalogComposition redact(CatalogComposition value) {
    List<CatalogObject> components_ = Internal.newMutableList();
    components_.addAll(value.components);
    Internal.redactElements(components_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER);
    return new CatalogComposition(value.quantity != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.redact(value.quantity) : null, components_, value.composition_type, ByteString.EMPTY);
  }
}
