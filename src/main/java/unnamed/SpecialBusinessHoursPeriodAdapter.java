/*
 * Encodes and decodes SpecialBusinessHoursPeriod protobuf messages with Wire. Tag 1 is start_date,
 * 2 end_date, 3 repeated time_periods, 4 repeated days_of_week, 5 reason and 6 is_closed. decode
 * fills a SpecialBusinessHoursPeriodBuilder and builds from it. The two encode methods write the
 * same fields in opposite orders, and encodedSize sums the same per-field sizes. All of them must
 * agree on tags and adapters, or messages stop round-tripping.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.SpecialBusinessHoursPeriod;
import com.squareup.protos.connect.v2.resources.TimePeriod;
import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class SpecialBusinessHoursPeriodAdapter extends ProtoAdapter {

    /**
     * The parameters go unchanged to ProtoAdapter, which records the wire encoding, the message
     * class, the type URL, the syntax, the default instance and the source file.
     */
    public SpecialBusinessHoursPeriodAdapter(
            FieldEncoding fieldEncoding,
            Class type,
            String typeUrl,
            Syntax syntax,
            Object defaultInstance,
            String sourceFile
    ) {
        super(fieldEncoding, type, typeUrl, syntax, defaultInstance, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        SpecialBusinessHoursPeriod specialBusinessHoursPeriod = (SpecialBusinessHoursPeriod) obj;
        reverseProtoWriter.writeBytes(specialBusinessHoursPeriod.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 6, specialBusinessHoursPeriod.is_closed);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 5, specialBusinessHoursPeriod.reason);
        DayOfWeek.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 4, specialBusinessHoursPeriod.days_of_week);
        TimePeriod.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 3, specialBusinessHoursPeriod.time_periods);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, specialBusinessHoursPeriod.end_date);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, specialBusinessHoursPeriod.start_date);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        SpecialBusinessHoursPeriodBuilder specialBusinessHoursPeriodBuilder = new SpecialBusinessHoursPeriodBuilder();
        // The token from beginMessage is needed after the loop to close this message and collect
        // its unknown fields.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once the current message's bytes are used up, which ends the
            // loop.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    specialBusinessHoursPeriodBuilder.startDate = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    specialBusinessHoursPeriodBuilder.endDate = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    // Repeated fields add one element each time their tag appears, keeping wire
                    // order.
                    specialBusinessHoursPeriodBuilder.timePeriods.add(TimePeriod.ADAPTER.decode(protoReader));
                    break;
                case 4:
                    // An enum number with no DayOfWeek constant is kept as a varint unknown field,
                    // so re-encoding preserves it instead of failing the whole decode.
                    try {
                        specialBusinessHoursPeriodBuilder.daysOfWeek.add(DayOfWeek.ADAPTER.decode(protoReader));
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        specialBusinessHoursPeriodBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        break;
                    }
                case 5:
                    specialBusinessHoursPeriodBuilder.reason = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    specialBusinessHoursPeriodBuilder.isClosed = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                default:
                    // Unrecognised tags are skipped and buffered by the reader, then added to the
                    // builder after the loop.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        // This must run after every field has been read, because it closes the message opened by
        // beginMessage.
        specialBusinessHoursPeriodBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return specialBusinessHoursPeriodBuilder.build();
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        SpecialBusinessHoursPeriod specialBusinessHoursPeriod = (SpecialBusinessHoursPeriod) obj;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, specialBusinessHoursPeriod.start_date);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, specialBusinessHoursPeriod.end_date);
        TimePeriod.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, specialBusinessHoursPeriod.time_periods);
        DayOfWeek.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, specialBusinessHoursPeriod.days_of_week);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, specialBusinessHoursPeriod.reason);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, specialBusinessHoursPeriod.is_closed);
        // Unknown fields go last, after all the known tags, mirroring the reverse encode.
        protoWriter.writeBytes(specialBusinessHoursPeriod.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        // The total must equal the bytes encode writes, field for field, because it serves as this
        // message's length when the message is nested in forward encoding.
        SpecialBusinessHoursPeriod specialBusinessHoursPeriod = (SpecialBusinessHoursPeriod) obj;
        return specialBusinessHoursPeriod.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(6, specialBusinessHoursPeriod.is_closed) + ProtoAdapter.STRING.encodedSizeWithTag(5, specialBusinessHoursPeriod.reason) + DayOfWeek.ADAPTER.asRepeated().encodedSizeWithTag(4, specialBusinessHoursPeriod.days_of_week) + TimePeriod.ADAPTER.asRepeated().encodedSizeWithTag(3, specialBusinessHoursPeriod.time_periods) + ProtoAdapter.STRING.encodedSizeWithTag(2, specialBusinessHoursPeriod.end_date) + ProtoAdapter.STRING.encodedSizeWithTag(1, specialBusinessHoursPeriod.start_date);
    }

    @Override
    public final Object redact(Object obj) {
        // Only the time_periods elements are redacted, each through TimePeriod.ADAPTER, and
        // unknown fields are dropped. Dates, reason, days_of_week and is_closed are kept as they
        // are.
        SpecialBusinessHoursPeriodBuilder newBuilder = ((SpecialBusinessHoursPeriod) obj).newBuilder();
        Internal.redactElements(newBuilder.timePeriods, TimePeriod.ADAPTER);
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
