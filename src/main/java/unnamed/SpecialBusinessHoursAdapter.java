/*
 * Encodes and decodes SpecialBusinessHours, whose only known field is a repeated period message at
 * tag 1. Any other tag is kept as unknown bytes and written back out. Sizing, both encoders,
 * decode and redact all handle the elements through SpecialBusinessHoursPeriod.ADAPTER.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.SpecialBusinessHours;
import com.squareup.protos.connect.v2.resources.SpecialBusinessHoursPeriod;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class SpecialBusinessHoursAdapter extends ProtoAdapter<SpecialBusinessHours> {
  public SpecialBusinessHoursAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (SpecialBusinessHours) identity, sourceFile);
  }

  @Override
  public int encodedSize(SpecialBusinessHours value) {
    return SpecialBusinessHoursPeriod.ADAPTER.asRepeated().encodedSizeWithTag(1, value.periods)
        + value.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, SpecialBusinessHours value) throws IOException {
    SpecialBusinessHoursPeriod.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.periods);
    writer.writeBytes(value.unknownFields());
  }

  /**
   * ReverseProtoWriter fills its output from the end, so writing unknown fields first places them
   * after the periods, matching the forward encoder's byte order.
   */
  @Override
  public void encode(ReverseProtoWriter writer, SpecialBusinessHours value) throws IOException {
    writer.writeBytes(value.unknownFields());
    SpecialBusinessHoursPeriod.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.periods);
  }

  @Override
  public SpecialBusinessHours decode(ProtoReader reader) throws IOException {
    SpecialBusinessHoursBuilder builder = new SpecialBusinessHoursBuilder();
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of the message. Each tag-1 record adds one period, so repeated
    // entries accumulate in order.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      if (tag != 1) {
        reader.readUnknownField(tag);
      } else {
        builder.hours.add(SpecialBusinessHoursPeriod.ADAPTER.decode(reader));
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return new SpecialBusinessHours(builder.hours, builder.buildUnknownFields());
  }

  @Override
  public SpecialBusinessHours redact(SpecialBusinessHours value) {
    // Each period is redacted through its own adapter and unknown fields are dropped, so redacted
    // output carries no unparsed data.
    SpecialBusinessHoursBuilder builder = value.newBuilder();
    Internal.redactElements(builder.hours, SpecialBusinessHoursPeriod.ADAPTER);
    builder.clearUnknownFields();
    return new SpecialBusinessHours(builder.hours, builder.buildUnknownFields());
  }
}
