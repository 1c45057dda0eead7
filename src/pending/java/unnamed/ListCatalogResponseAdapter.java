package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.service.ListCatalogResponse;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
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

/** Wire adapter of ListCatalogResponse: fields in tag order, unknown fields kept on decode. */
public final class ListCatalogResponseAdapter extends ProtoAdapter<ListCatalogResponse> {
  public ListCatalogResponseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ListCatalogResponse) identity, sourceFile);
  }

  @Override
  public int encodedSize(ListCatalogResponse value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.objects);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ListCatalogResponse value) throws IOException {
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ListCatalogResponse value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
  }

  @Override
  public ListCatalogResponse decode(ProtoReader reader) throws IOException {
    List<com.squareup.protos.connect.v2.resources.Error> errors = new java.util.ArrayList<>();
    String cursor = null;
    List<CatalogObject> objects = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader)); break;
        case 2: cursor = ProtoAdapter.STRING.decode(reader); break;
        case 3: objects.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER.decode(reader)); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ListCatalogResponse(errors, cursor, objects, unknownFields);
  }

  @Override
  public ListCatalogResponse redact(ListCatalogResponse value) {
    List<com.squareup.protos.connect.v2.resources.Error> errors_ = Internal.newMutableList();
    errors_.addAll(value.errors);
    Internal.redactElements(errors_, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
    List<CatalogObject> objects_ = Internal.newMutableList();
    objects_.addAll(value.objects);
    Internal.redactElements(objects_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject.ADAPTER);
    return new ListCatalogResponse(errors_, value.cursor, objects_, ByteString.EMPTY);
  }
}
