/*
 * Wire protobuf adapter that turns BusinessHours messages into wire bytes and back. The only known
 * field is tag 1, a repeated list of BusinessHoursPeriod, and each period is handled by that
 * type's own adapter. Both encode paths, encodedSize and decode all work on that single field plus
 * the unknown-field bytes kept on the message. redact rebuilds a copy through the builder.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.BusinessHours;
import com.squareup.protos.connect.v2.resources.BusinessHoursPeriod;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class BusinessHoursAdapter extends ProtoAdapter {
    public BusinessHoursAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object emptyValue, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, emptyValue, sourceFile);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Object object) throws IOException {
        BusinessHours value = (BusinessHours) object;
        // ReverseProtoWriter fills its output back to front, so unknown fields are written first
        // here and land after the periods. That gives the same byte order as the forward encode
        // below.
        writer.writeBytes(value.unknownFields());
        BusinessHoursPeriod.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.periods);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        BusinessHoursBuilder builder = new BusinessHoursBuilder();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the current message, which ends the loop.
            if (tag == -1) break;
            if (tag != 1) {
                // Any tag other than 1 is kept as an unknown field, so it survives a decode and
                // re-encode round trip.
                reader.readUnknownField(tag);
            } else {
                // Each tag-1 entry decodes one period and appends it, so repeated periods keep
                // their wire order.
                builder.periods.add((BusinessHoursPeriod)
                        BusinessHoursPeriod.ADAPTER.decode(reader));
            }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return new BusinessHours(builder.periods,
                builder.buildUnknownFields());
    }

    @Override
    public final void encode(ProtoWriter writer, Object object) throws IOException {
        BusinessHours value = (BusinessHours) object;
        BusinessHoursPeriod.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                value.periods);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final int encodedSize(Object object) {
        BusinessHours value = (BusinessHours) object;
        int size = BusinessHoursPeriod.ADAPTER.asRepeated().encodedSizeWithTag(1,
                value.periods);
        // Must equal the byte count that encode writes: the tagged periods plus the raw
        // unknown-field bytes.
        return size + value.unknownFields().size();
    }

    @Override
    public final Object redact(Object object) {
        BusinessHoursBuilder builder = ((BusinessHours) object).newBuilder();
        // Every period is redacted by its own adapter, and then the unknown fields are dropped
        // entirely.
        Internal.redactElements(builder.periods, BusinessHoursPeriod.ADAPTER);
        builder.clearUnknownFields();
        return new BusinessHours(builder.periods,
                builder.buildUnknownFields());
    }
}
