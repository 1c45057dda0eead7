package unnamed;

import com.squareup.protos.connect.v2.resources.Location;
import com.squareup.protos.roster.frontend.external.location.ListLocationsResponse;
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

/** Wire adapter of ListLocationsResponse: fields in tag order, unknown fields kept on decode. */
public final class ListLocationsResponseAdapter extends ProtoAdapter<ListLocationsResponse> {
  public ListLocationsResponseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ListLocationsResponse) identity, sourceFile);
  }

  @Override
  public int encodedSize(ListLocationsResponse value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors);
    size += com.squareup.protos.connect.v2.resources.Location.ADAPTER.asRepeated().encodedSizeWithTag(2, value.locations);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ListLocationsResponse value) throws IOException {
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    com.squareup.protos.connect.v2.resources.Location.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.locations);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ListLocationsResponse value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.connect.v2.resources.Location.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.locations);
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
  }

  @Override
  public ListLocationsResponse decode(ProtoReader reader) throws IOException {
    List<com.squareup.protos.connect.v2.resources.Error> errors = new java.util.ArrayList<>();
    List<Location> locations = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader)); break;
        case 2: locations.add(com.squareup.protos.connect.v2.resources.Location.ADAPTER.decode(reader)); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ListLocationsResponse(errors, locations, unknownFields);
  }

  @Override
  public ListLocationsResponse redact(ListLocationsResponse value) {
    List<com.squareup.protos.connect.v2.resources.Error> errors_ = Internal.newMutableList();
    errors_.addAll(value.errors);
    Internal.redactElements(errors_, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
    List<Location> locations_ = Internal.newMutableList();
    locations_.addAll(value.locations);
    Internal.redactElements(locations_, com.squareup.protos.connect.v2.resources.Location.ADAPTER);
    return new ListLocationsResponse(errors_, locations_, ByteString.EMPTY);
  }
}
