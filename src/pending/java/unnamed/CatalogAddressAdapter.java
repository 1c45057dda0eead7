package unnamed;

import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAddress;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogAddress: fields in tag order, unknown fields kept on decode. */
public final class CatalogAddressAdapter extends ProtoAdapter<CatalogAddress> {
  public CatalogAddressAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogAddress) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogAddress value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.connect.v2.resources.Address.ADAPTER.encodedSizeWithTag(1, value.address);
    size += com.squareup.protos.wire.connect.v2.common.Coordinates.ADAPTER.encodedSizeWithTag(2, value.coordinates);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogAddress value) throws IOException {
    com.squareup.protos.connect.v2.resources.Address.ADAPTER.encodeWithTag(writer, 1, value.address);
    com.squareup.protos.wire.connect.v2.common.Coordinates.ADAPTER.encodeWithTag(writer, 2, value.coordinates);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogAddress value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.common.Coordinates.ADAPTER.encodeWithTag(writer, 2, value.coordinates);
    com.squareup.protos.connect.v2.resources.Address.ADAPTER.encodeWithTag(writer, 1, value.address);
  }

  @Override
  public CatalogAddress decode(ProtoReader reader) throws IOException {
    Address address = null;
    Coordinates coordinates = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: address = com.squareup.protos.connect.v2.resources.Address.ADAPTER.decode(reader); break;
        case 2: coordinates = com.squareup.protos.wire.connect.v2.common.Coordinates.ADAPTER.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogAddress(address, coordinates, unknownFields);
  }

  @Override
  public CatalogAddress redact(CatalogAddress value) {
    return new CatalogAddress(value.address != null ? com.squareup.protos.connect.v2.resources.Address.ADAPTER.redact(value.address) : null, value.coordinates != null ? com.squareup.protos.wire.connect.v2.common.Coordinates.ADAPTER.redact(value.coordinates) : null, ByteString.EMPTY);
  }
}
