/*
 * Converts MeasurementUnit between objects and protobuf bytes: one nested Custom message at tag 1
 * and seven enum fields at tags 2 through 8, each handled by the matching nested ADAPTER. Forward
 * encode, reverse encode and encodedSize walk the same eight fields plus unknown-field bytes and
 * must stay consistent. Decode collects values into a MeasurementUnitBuilder and turns
 * unrecognized enum numbers and unknown tags into unknown fields, so they survive a round trip.
 * Redaction recurses into the custom unit and clears unknown fields.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class MeasurementUnitAdapter extends ProtoAdapter<MeasurementUnit> {
    public MeasurementUnitAdapter(FieldEncoding fieldEncoding, Class<MeasurementUnit> cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, (MeasurementUnit) obj, str2);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, MeasurementUnit o) throws IOException {
        MeasurementUnit measurementUnit = o;
        // Reverse writing emits the unknown-field bytes first, then tags from 8 down to 1. The
        // resulting output has fields in order 1 to 8 followed by unknown fields, the same as the
        // forward encode.
        reverseProtoWriter.writeBytes(measurementUnit.unknownFields());
        MeasurementUnit.UnitType.ADAPTER.encodeWithTag(reverseProtoWriter, 8, measurementUnit.type);
        MeasurementUnit.Time.ADAPTER.encodeWithTag(reverseProtoWriter, 7, measurementUnit.time_unit);
        MeasurementUnit.Generic.ADAPTER.encodeWithTag(reverseProtoWriter, 6, measurementUnit.generic_unit);
        MeasurementUnit.Weight.ADAPTER.encodeWithTag(reverseProtoWriter, 5, measurementUnit.weight_unit);
        MeasurementUnit.Volume.ADAPTER.encodeWithTag(reverseProtoWriter, 4, measurementUnit.volume_unit);
        MeasurementUnit.Length.ADAPTER.encodeWithTag(reverseProtoWriter, 3, measurementUnit.length_unit);
        MeasurementUnit.Area.ADAPTER.encodeWithTag(reverseProtoWriter, 2, measurementUnit.area_unit);
        MeasurementUnit.Custom.ADAPTER.encodeWithTag(reverseProtoWriter, 1, measurementUnit.custom_unit);
    }

    @Override
    public final int encodedSize(MeasurementUnit o) {
        MeasurementUnit measurementUnit = o;
        // Sum of each tagged field's size plus the raw unknown-field length; a null field adds
        // zero. For example, a message with only area_unit set and no unknown fields costs just
        // that one tag and its varint.
        return MeasurementUnit.Custom.ADAPTER.encodedSizeWithTag(1, measurementUnit.custom_unit) + MeasurementUnit.Area.ADAPTER.encodedSizeWithTag(2, measurementUnit.area_unit) + MeasurementUnit.Length.ADAPTER.encodedSizeWithTag(3, measurementUnit.length_unit) + MeasurementUnit.Volume.ADAPTER.encodedSizeWithTag(4, measurementUnit.volume_unit) + MeasurementUnit.Weight.ADAPTER.encodedSizeWithTag(5, measurementUnit.weight_unit) + MeasurementUnit.Generic.ADAPTER.encodedSizeWithTag(6, measurementUnit.generic_unit) + MeasurementUnit.Time.ADAPTER.encodedSizeWithTag(7, measurementUnit.time_unit) + MeasurementUnit.UnitType.ADAPTER.encodedSizeWithTag(8, measurementUnit.type) + measurementUnit.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter protoWriter, MeasurementUnit o) throws IOException {
        MeasurementUnit measurementUnit = o;
        // Fields go out in ascending tag order with unknown bytes last. Changing this order
        // requires the mirror change in the reverse encode so both writers still agree.
        MeasurementUnit.Custom.ADAPTER.encodeWithTag(protoWriter, 1, measurementUnit.custom_unit);
        MeasurementUnit.Area.ADAPTER.encodeWithTag(protoWriter, 2, measurementUnit.area_unit);
        MeasurementUnit.Length.ADAPTER.encodeWithTag(protoWriter, 3, measurementUnit.length_unit);
        MeasurementUnit.Volume.ADAPTER.encodeWithTag(protoWriter, 4, measurementUnit.volume_unit);
        MeasurementUnit.Weight.ADAPTER.encodeWithTag(protoWriter, 5, measurementUnit.weight_unit);
        MeasurementUnit.Generic.ADAPTER.encodeWithTag(protoWriter, 6, measurementUnit.generic_unit);
        MeasurementUnit.Time.ADAPTER.encodeWithTag(protoWriter, 7, measurementUnit.time_unit);
        MeasurementUnit.UnitType.ADAPTER.encodeWithTag(protoWriter, 8, measurementUnit.type);
        protoWriter.writeBytes(measurementUnit.unknownFields());
    }

    @Override
    public final MeasurementUnit decode(ProtoReader protoReader) throws IOException {
        MeasurementUnitBuilder measurementUnitBuilder = new MeasurementUnitBuilder();
        // beginMessage returns a token that endMessageAndGetUnknownFields needs below; nextTag
        // returns -1 once this message's bytes are used up.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        // The nested message is decoded without a catch, so any failure inside it
                        // propagates out of this decode.
                        measurementUnitBuilder.customUnit = MeasurementUnit.Custom.ADAPTER.decode(protoReader);
                        break;
                    case 2:
                        // An enum number with no matching constant raises
                        // EnumConstantNotFoundException, and the catch stores it as an unknown
                        // varint field under the same tag. For example, value 99 at tag 2 leaves
                        // areaUnit null and is written again as tag 2, value 99, on the next
                        // encode.
                        try {
                            measurementUnitBuilder.areaUnit = MeasurementUnit.Area.ADAPTER.decode(protoReader);
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            measurementUnitBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 3:
                        try {
                            measurementUnitBuilder.lengthUnit = MeasurementUnit.Length.ADAPTER.decode(protoReader);
                            break;
                        } catch (EnumConstantNotFoundException e2) {
                            measurementUnitBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                            break;
                        }
                    case 4:
                        try {
                            measurementUnitBuilder.volumeUnit = MeasurementUnit.Volume.ADAPTER.decode(protoReader);
                            break;
                        } catch (EnumConstantNotFoundException e3) {
                            measurementUnitBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e3.value);
                            break;
                        }
                    case 5:
                        try {
                            measurementUnitBuilder.weightUnit = MeasurementUnit.Weight.ADAPTER.decode(protoReader);
                            break;
                        } catch (EnumConstantNotFoundException e4) {
                            measurementUnitBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e4.value);
                            break;
                        }
                    case 6:
                        try {
                            measurementUnitBuilder.genericUnit = MeasurementUnit.Generic.ADAPTER.decode(protoReader);
                            break;
                        } catch (EnumConstantNotFoundException e5) {
                            measurementUnitBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e5.value);
                            break;
                        }
                    case 7:
                        try {
                            measurementUnitBuilder.timeUnit = MeasurementUnit.Time.ADAPTER.decode(protoReader);
                            break;
                        } catch (EnumConstantNotFoundException e6) {
                            measurementUnitBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e6.value);
                            break;
                        }
                    case 8:
                        try {
                            measurementUnitBuilder.unitType = MeasurementUnit.UnitType.ADAPTER.decode(protoReader);
                            break;
                        } catch (EnumConstantNotFoundException e7) {
                            // Tag 8 holds the unit type; an unrecognized type number is kept as
                            // unknown data in the same way as the unit enums.
                            measurementUnitBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e7.value);
                            break;
                        }
                    // Tags beyond 8 go to readUnknownField, which records their bytes so that
                    // endMessageAndGetUnknownFields returns them at the end.
                    default:
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                // Unknown fields gathered by the reader are added alongside any enum fallbacks
                // already placed in the builder, then the message is built.
                measurementUnitBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return measurementUnitBuilder.build();
            }
        }
    }

    @Override
    public final MeasurementUnit redact(MeasurementUnit o) {
        // Redaction returns a new message built from a builder copy.
        MeasurementUnitBuilder newBuilder = o.newBuilder();
        // The custom unit is redacted through its own adapter, which drops its unknown fields; the
        // null check skips this when no custom unit is set. The seven enum fields pass through
        // unchanged.
        if (newBuilder.customUnit != null) {
            newBuilder.customUnit = MeasurementUnit.Custom.ADAPTER.redact(newBuilder.customUnit);
        }
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
