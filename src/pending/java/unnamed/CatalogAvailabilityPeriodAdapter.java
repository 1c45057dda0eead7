package unnamed;

import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod;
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

/** Wire adapter of CatalogAvailabilityPeriod: fields in tag order, unknown fields kept on decode. */
public final class CatalogAvailabilityPeriodAdapter extends ProtoAdapter<CatalogAvailabilityPeriod> {
  public CatalogAvailabilityPeriodAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogAvailabilityPeriod) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogAvailabilityPeriod value) {
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_local_time);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_local_time);
    size += com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.encodedSizeWithTag(3, value.day_of_week);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.unavailable);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(5, value.location_overrides);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogAvailabilityPeriod value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time);
    com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.encodeWithTag(writer, 3, value.day_of_week);
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.location_overrides);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogAvailabilityPeriod value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.location_overrides);
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable);
    com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.encodeWithTag(writer, 3, value.day_of_week);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time);
  }

  @Override
  public CatalogAvailabilityPeriod decode(ProtoReader reader) throws IOException {
    String start_local_time = null;
    String end_local_time = null;
    DayOfWeek day_of_week = null;
    Boolean unavailable = null;
    List<AvailabilityPeriodLocationOverrides> location_overrides = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: start_local_time = ProtoAdapter.STRING.decode(reader); break;
        case 2: end_local_time = ProtoAdapter.STRING.decode(reader); break;
        case 3: day_of_week = com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.decode(reader); break;
        case 4: unavailable = ProtoAdapter.BOOL.decode(reader); break;
        case 5: location_overrides.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides.ADAPTER.decode(reader)); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogAvailabilityPeriod(start_local_time, end_local_time, day_of_week, unavailable, location_overrides, unknownFields);
  }

  @Override
  public CatalogAvailabilityPeriod redact(CatalogAvailabilityPeriod value) {
    List<AvailabilityPeriodLocationOverrides> location_overrides_ = Internal.newMutableList();
    location_overrides_.addAll(value.location_overrides);
    Internal.redactElements(location_overrides_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides.ADAPTER);
    return new CatalogAvailabilityPeriod(value.start_local_time, value.end_local_time, value.day_of_week != null ? com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.redact(value.day_of_week) : null, value.unavailable, location_overrides_, ByteString.EMPTY);
  }
}
