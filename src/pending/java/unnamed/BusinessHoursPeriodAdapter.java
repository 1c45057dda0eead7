package unnamed;

import com.squareup.protos.connect.v2.resources.BusinessHoursPeriod;
import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of BusinessHoursPeriod: fields in tag order, unknown fields kept on decode. */
public final class BusinessHoursPeriodAdapter extends ProtoAdapter<BusinessHoursPeriod> {
  public BusinessHoursPeriodAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (BusinessHoursPeriod) identity, sourceFile);
  }

  @Override
  public int encodedSize(BusinessHoursPeriod value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.encodedSizeWithTag(1, value.day_of_week);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.start_local_time);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.end_local_time);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, BusinessHoursPeriod value) throws IOException {
    com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.encodeWithTag(writer, 1, value.day_of_week);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_local_time);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, BusinessHoursPeriod value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_local_time);
    com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.encodeWithTag(writer, 1, value.day_of_week);
  }

  @Override
  public BusinessHoursPeriod decode(ProtoReader reader) throws IOException {
    DayOfWeek day_of_week = null;
    String start_local_time = null;
    String end_local_time = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: day_of_week = com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.decode(reader); break;
        case 2: start_local_time = ProtoAdapter.STRING.decode(reader); break;
        case 3: end_local_time = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new BusinessHoursPeriod(day_of_week, start_local_time, end_local_time, unknownFields);
  }

  @Override
  public BusinessHoursPeriod redact(BusinessHoursPeriod value) {
    return new BusinessHoursPeriod(value.day_of_week != null ? com.squareup.protos.wire.connect.v2.common.DayOfWeek.ADAPTER.redact(value.day_of_week) : null, value.start_local_time, value.end_local_time, ByteString.EMPTY);
  }
}
