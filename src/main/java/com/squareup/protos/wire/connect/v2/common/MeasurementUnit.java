/*
 * Defines an immutable protobuf message for a unit of measure, together with one Wire enum per
 * unit family and a nested message for user-named units. Each of the eight fields is nullable and
 * tagged 1 to 8. The companion ADAPTER handles encoding, while equals, hashCode, toString and
 * newBuilder all walk the same fields in tag order plus the retained unknown-field bytes. The
 * enums translate wire numbers through getValue and fromValue, and Custom carries a name and an
 * abbreviation as the nested message in field 1. The type field and the unit fields are stored
 * independently, and nothing in the constructors ties them together.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ToStringHelper;

/**
 * Instances are immutable because every field is final and set once in the constructor, so any
 * change goes through newBuilder and a rebuild.
 */
public final class MeasurementUnit extends Message<MeasurementUnit, MeasurementUnitBuilder> {
    private static final long serialVersionUID = 0L;
    /**
     * Declared first among the statics so it exists before any constructor passes it to super. The
     * type URL and the proto path are identifiers handed to the adapter, and LENGTH_DELIMITED is
     * the encoding of an embedded message.
     */
    public static final ProtoAdapter<MeasurementUnit> ADAPTER = new MeasurementUnitAdapter(
            FieldEncoding.LENGTH_DELIMITED, MeasurementUnit.class,
            "type.googleapis.com/squareup.connect.v2.common.MeasurementUnit", Syntax.PROTO_2, null,
            "squareup/connect/v2/common/measurement_units.proto");
    /**
     * Each DEFAULT_* constant is the zero-valued entry of its enum. The constructor does not
     * substitute these defaults, so a null argument stays null in the field.
     */
    public static final Area DEFAULT_AREA_UNIT = Area.INVALID_AREA;
    public static final Length DEFAULT_LENGTH_UNIT = Length.INVALID_LENGTH;
    public static final Volume DEFAULT_VOLUME_UNIT = Volume.INVALID_VOLUME;
    public static final Weight DEFAULT_WEIGHT_UNIT = Weight.INVALID_WEIGHT;
    public static final Generic DEFAULT_GENERIC_UNIT = Generic.INVALID_GENERIC_UNIT;
    public static final Time DEFAULT_TIME_UNIT = Time.INVALID_TIME;
    public static final UnitType DEFAULT_TYPE = UnitType.INVALID_TYPE;
    /**
     * Each adapter string names a class, with $ marking the nested type, and its static ADAPTER
     * field, and it is resolved by name. Renaming a nested type or its ADAPTER field therefore
     * requires changing the string as well. The tag is the field number on the wire and must not
     * change while encoded data depends on it.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit$Custom#ADAPTER", tag = 1)
    public final Custom custom_unit;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit$Area#ADAPTER", tag = 2)
    public final Area area_unit;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit$Length#ADAPTER", tag = 3)
    public final Length length_unit;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit$Volume#ADAPTER", tag = 4)
    public final Volume volume_unit;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit$Weight#ADAPTER", tag = 5)
    public final Weight weight_unit;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit$Generic#ADAPTER", tag = 6)
    public final Generic generic_unit;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit$Time#ADAPTER", tag = 7)
    public final Time time_unit;
    /**
     * The field is named type here, but its builder counterpart is unitType (see newBuilder).
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.MeasurementUnit$UnitType#ADAPTER", tag = 8)
    public final UnitType type;

    public MeasurementUnit(Custom custom_unit, Area area_unit, Length length_unit, Volume volume_unit, Weight weight_unit, Generic generic_unit, Time time_unit, UnitType type) {
        // Convenience form that retains no unknown fields, passing ByteString.EMPTY in their
        // place.
        this(custom_unit, area_unit, length_unit, volume_unit, weight_unit, generic_unit, time_unit, type, ByteString.EMPTY);
    }

    public MeasurementUnit(Custom custom_unit, Area area_unit, Length length_unit, Volume volume_unit, Weight weight_unit, Generic generic_unit, Time time_unit, UnitType type, ByteString unknownFields) {
        // super must run first. It stores ADAPTER and the unknown-field bytes that equals,
        // hashCode and newBuilder read back through unknownFields().
        super(ADAPTER, unknownFields);
        this.custom_unit = custom_unit;
        this.area_unit = area_unit;
        this.length_unit = length_unit;
        this.volume_unit = volume_unit;
        this.weight_unit = weight_unit;
        this.generic_unit = generic_unit;
        this.time_unit = time_unit;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut first. The instanceof test then rejects null and other types, which is
        // enough because the class is final.
        if (other == this) return true;
        if (!(other instanceof MeasurementUnit)) return false;
        MeasurementUnit o = (MeasurementUnit) other;
        // Unknown fields are compared first, so two messages with identical known fields but
        // different retained bytes are unequal. Internal.equals treats two nulls as equal and a
        // null against a value as unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(custom_unit, o.custom_unit)
                && Internal.equals(area_unit, o.area_unit)
                && Internal.equals(length_unit, o.length_unit)
                && Internal.equals(volume_unit, o.volume_unit)
                && Internal.equals(weight_unit, o.weight_unit)
                && Internal.equals(generic_unit, o.generic_unit)
                && Internal.equals(time_unit, o.time_unit)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // hashCode is the inherited cache field, where 0 means not yet computed. A message whose
        // computed hash really is 0 is recomputed on every call, which gives the same result each
        // time because the fields are final.
        int result = hashCode;
        if (result == 0) {
            // The fold is seeded with the unknown-field hash, and then each field is folded in as
            // result * 37 + fieldHash, using 0 for null. For example, seed s with only type set to
            // a constant of hash h gives s * 37^8 + h after the eight steps, wrapping on int
            // overflow.
            result = unknownFields().hashCode();
            result = result * 37 + (custom_unit != null ? custom_unit.hashCode() : 0);
            result = result * 37 + (area_unit != null ? area_unit.hashCode() : 0);
            result = result * 37 + (length_unit != null ? length_unit.hashCode() : 0);
            result = result * 37 + (volume_unit != null ? volume_unit.hashCode() : 0);
            result = result * 37 + (weight_unit != null ? weight_unit.hashCode() : 0);
            result = result * 37 + (generic_unit != null ? generic_unit.hashCode() : 0);
            result = result * 37 + (time_unit != null ? time_unit.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public MeasurementUnitBuilder newBuilder() {
        // Copies every field plus the unknown-field bytes into a new builder, so the builder
        // starts from this message's full state, including bytes not mapped to any field.
        MeasurementUnitBuilder builder = new MeasurementUnitBuilder();
        builder.customUnit = custom_unit;
        builder.areaUnit = area_unit;
        builder.lengthUnit = length_unit;
        builder.volumeUnit = volume_unit;
        builder.weightUnit = weight_unit;
        builder.genericUnit = generic_unit;
        builder.timeUnit = time_unit;
        // The message field type maps to the builder field unitType, while the other builder names
        // are camel-case forms of the field names.
        builder.unitType = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Every non-null field appends a part that begins with ", ", so whenever any field is
        // present the first two characters are a leading separator. Null fields are omitted rather
        // than printed as null.
        StringBuilder builder = new StringBuilder();
        if (custom_unit != null) builder.append(", custom_unit=").append(custom_unit);
        if (area_unit != null) builder.append(", area_unit=").append(area_unit);
        if (length_unit != null) builder.append(", length_unit=").append(length_unit);
        if (volume_unit != null) builder.append(", volume_unit=").append(volume_unit);
        if (weight_unit != null) builder.append(", weight_unit=").append(weight_unit);
        if (generic_unit != null) builder.append(", generic_unit=").append(generic_unit);
        if (time_unit != null) builder.append(", time_unit=").append(time_unit);
        if (type != null) builder.append(", type=").append(type);
        // The helper receives the span 0 to 2, which is where that leading separator sits,
        // together with the opening "MeasurementUnit{" and the closing '}'. With no field set, the
        // buffer passed in is empty.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "MeasurementUnit{", '}');
    }

    /**
     * Declaration order differs from the wire numbers here: TYPE_TIME (7) comes before
     * TYPE_GENERIC (6). As a result, ordinal() is not the wire number, so use getValue for
     * encoding and fromValue for decoding.
     */
    public enum UnitType implements WireEnum {
        INVALID_TYPE(0),
        TYPE_CUSTOM(1),
        TYPE_AREA(2),
        TYPE_LENGTH(3),
        TYPE_VOLUME(4),
        TYPE_WEIGHT(5),
        TYPE_TIME(7),
        TYPE_GENERIC(6);

        /**
         * The adapter is given the zero-valued INVALID_TYPE as its third argument, along with
         * proto2 syntax.
         */
        public static final ProtoAdapter<UnitType> ADAPTER = new UnitTypeEnumAdapter(UnitType.class, Syntax.PROTO_2, UnitType.INVALID_TYPE);

        /**
         * The wire number, fixed per constant and returned by getValue.
         */
        private final int value;

        UnitType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant through explicit cases, independent of
         * declaration order. Any unlisted number, such as 8 or -1, returns null instead of
         * throwing, so callers must handle null.
         */
        public static UnitType fromValue(int value) {
            switch (value) {
                case 0: return INVALID_TYPE;
                case 1: return TYPE_CUSTOM;
                case 2: return TYPE_AREA;
                case 3: return TYPE_LENGTH;
                case 4: return TYPE_VOLUME;
                case 5: return TYPE_WEIGHT;
                case 6: return TYPE_GENERIC;
                case 7: return TYPE_TIME;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Wire numbers do not follow declaration order: IMPERIAL_ACRE is 4 while IMPERIAL_SQUARE_INCH
     * is 1, and the metric entries use 2, 3 and 8.
     */
    public enum Area implements WireEnum {
        INVALID_AREA(0),
        IMPERIAL_ACRE(4),
        IMPERIAL_SQUARE_INCH(1),
        IMPERIAL_SQUARE_FOOT(5),
        IMPERIAL_SQUARE_YARD(6),
        IMPERIAL_SQUARE_MILE(7),
        METRIC_SQUARE_CENTIMETER(2),
        METRIC_SQUARE_METER(3),
        METRIC_SQUARE_KILOMETER(8);

        public static final ProtoAdapter<Area> ADAPTER = new AreaUnitEnumAdapter(Area.class, Syntax.PROTO_2, Area.INVALID_AREA);

        private final int value;

        Area(int value) {
            this.value = value;
        }

        /**
         * Values 0 through 8 each have a case, and 9 or any other number returns null.
         */
        public static Area fromValue(int value) {
            switch (value) {
                case 0: return INVALID_AREA;
                case 1: return IMPERIAL_SQUARE_INCH;
                case 2: return METRIC_SQUARE_CENTIMETER;
                case 3: return METRIC_SQUARE_METER;
                case 4: return IMPERIAL_ACRE;
                case 5: return IMPERIAL_SQUARE_FOOT;
                case 6: return IMPERIAL_SQUARE_YARD;
                case 7: return IMPERIAL_SQUARE_MILE;
                case 8: return METRIC_SQUARE_KILOMETER;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * As in Area, imperial and metric numbers interleave. For example, METRIC_CENTIMETER is 7 but
     * is declared between METRIC_MILLIMETER (2) and METRIC_METER (3).
     */
    public enum Length implements WireEnum {
        INVALID_LENGTH(0),
        IMPERIAL_INCH(1),
        IMPERIAL_FOOT(4),
        IMPERIAL_YARD(5),
        IMPERIAL_MILE(6),
        METRIC_MILLIMETER(2),
        METRIC_CENTIMETER(7),
        METRIC_METER(3),
        METRIC_KILOMETER(8);

        public static final ProtoAdapter<Length> ADAPTER = new LengthUnitEnumAdapter(Length.class, Syntax.PROTO_2, Length.INVALID_LENGTH);

        private final int value;

        Length(int value) {
            this.value = value;
        }

        /**
         * Covers 0 to 8, and any other number returns null.
         */
        public static Length fromValue(int value) {
            switch (value) {
                case 0: return INVALID_LENGTH;
                case 1: return IMPERIAL_INCH;
                case 2: return METRIC_MILLIMETER;
                case 3: return METRIC_METER;
                case 4: return IMPERIAL_FOOT;
                case 5: return IMPERIAL_YARD;
                case 6: return IMPERIAL_MILE;
                case 7: return METRIC_CENTIMETER;
                case 8: return METRIC_KILOMETER;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * This enum has the widest numbering of the unit enums, 0 to 11. METRIC_MILLILITER (2) and
     * METRIC_LITER (3) are declared last even though their numbers are among the lowest.
     */
    public enum Volume implements WireEnum {
        INVALID_VOLUME(0),
        GENERIC_FLUID_OUNCE(1),
        GENERIC_SHOT(4),
        GENERIC_CUP(5),
        GENERIC_PINT(6),
        GENERIC_QUART(7),
        GENERIC_GALLON(8),
        IMPERIAL_CUBIC_INCH(9),
        IMPERIAL_CUBIC_FOOT(10),
        IMPERIAL_CUBIC_YARD(11),
        METRIC_MILLILITER(2),
        METRIC_LITER(3);

        public static final ProtoAdapter<Volume> ADAPTER = new VolumeUnitEnumAdapter(Volume.class, Syntax.PROTO_2, Volume.INVALID_VOLUME);

        private final int value;

        Volume(int value) {
            this.value = value;
        }

        /**
         * Each of 0 to 11 has a case, so 12 maps to null.
         */
        public static Volume fromValue(int value) {
            switch (value) {
                case 0: return INVALID_VOLUME;
                case 1: return GENERIC_FLUID_OUNCE;
                case 2: return METRIC_MILLILITER;
                case 3: return METRIC_LITER;
                case 4: return GENERIC_SHOT;
                case 5: return GENERIC_CUP;
                case 6: return GENERIC_PINT;
                case 7: return GENERIC_QUART;
                case 8: return GENERIC_GALLON;
                case 9: return IMPERIAL_CUBIC_INCH;
                case 10: return IMPERIAL_CUBIC_FOOT;
                case 11: return IMPERIAL_CUBIC_YARD;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * IMPERIAL_POUND and IMPERIAL_STONE take 5 and 6, after the metric 2 to 4, so ordering by
     * ordinal and ordering by wire number give different sequences.
     */
    public enum Weight implements WireEnum {
        INVALID_WEIGHT(0),
        IMPERIAL_WEIGHT_OUNCE(1),
        IMPERIAL_POUND(5),
        IMPERIAL_STONE(6),
        METRIC_MILLIGRAM(2),
        METRIC_GRAM(3),
        METRIC_KILOGRAM(4);

        public static final ProtoAdapter<Weight> ADAPTER = new WeightUnitEnumAdapter(Weight.class, Syntax.PROTO_2, Weight.INVALID_WEIGHT);

        private final int value;

        Weight(int value) {
            this.value = value;
        }

        /**
         * Numbers 0 to 6 each resolve, and anything else returns null.
         */
        public static Weight fromValue(int value) {
            switch (value) {
                case 0: return INVALID_WEIGHT;
                case 1: return IMPERIAL_WEIGHT_OUNCE;
                case 2: return METRIC_MILLIGRAM;
                case 3: return METRIC_GRAM;
                case 4: return METRIC_KILOGRAM;
                case 5: return IMPERIAL_POUND;
                case 6: return IMPERIAL_STONE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Only two constants, so fromValue recognises just 0 and 1.
     */
    public enum Generic implements WireEnum {
        INVALID_GENERIC_UNIT(0),
        UNIT(1);

        public static final ProtoAdapter<Generic> ADAPTER = new GenericUnitEnumAdapter(Generic.class, Syntax.PROTO_2, Generic.INVALID_GENERIC_UNIT);

        private final int value;

        Generic(int value) {
            this.value = value;
        }

        public static Generic fromValue(int value) {
            switch (value) {
                case 0: return INVALID_GENERIC_UNIT;
                case 1: return UNIT;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * The only unit enum whose declaration order matches its wire numbers, which run 0 to 5 in
     * sequence.
     */
    public enum Time implements WireEnum {
        INVALID_TIME(0),
        GENERIC_MILLISECOND(1),
        GENERIC_SECOND(2),
        GENERIC_MINUTE(3),
        GENERIC_HOUR(4),
        GENERIC_DAY(5);

        public static final ProtoAdapter<Time> ADAPTER = new TimeUnitEnumAdapter(Time.class, Syntax.PROTO_2, Time.INVALID_TIME);

        private final int value;

        Time(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number outside 0 to 5.
         */
        public static Time fromValue(int value) {
            switch (value) {
                case 0: return INVALID_TIME;
                case 1: return GENERIC_MILLISECOND;
                case 2: return GENERIC_SECOND;
                case 3: return GENERIC_MINUTE;
                case 4: return GENERIC_HOUR;
                case 5: return GENERIC_DAY;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Nested message holding a user-supplied name and abbreviation, carried in field 1 of the
     * outer message. It follows the same pattern as the outer class: final fields, a cached hash
     * and a builder copy.
     */
    public static final class Custom extends Message<Custom, CustomUnitBuilder> {
        /**
         * Declared before the constructors can run, for the same reason as the outer ADAPTER.
         */
        public static final ProtoAdapter<Custom> ADAPTER = new CustomUnitAdapter(
                FieldEncoding.LENGTH_DELIMITED, Custom.class,
                "type.googleapis.com/squareup.connect.v2.common.MeasurementUnit.Custom", Syntax.PROTO_2, null,
                "squareup/connect/v2/common/measurement_units.proto");
        /**
         * Public defaults that the constructor does not apply, so a null name or abbreviation
         * stays null.
         */
        public static final String DEFAULT_NAME = "";
        public static final String DEFAULT_ABBREVIATION = "";
        private static final long serialVersionUID = 0L;
        /**
         * Both fields use Wire's built-in STRING adapter, with tags 1 and 2 local to this nested
         * message.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String abbreviation;

        public Custom(String name, String abbreviation) {
            this(name, abbreviation, ByteString.EMPTY);
        }

        public Custom(String name, String abbreviation, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.name = name;
            this.abbreviation = abbreviation;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Custom)) return false;
            Custom o = (Custom) other;
            // Same order as the outer equals: unknown bytes first, then name, then abbreviation,
            // each compared null-safely.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(name, o.name)
                    && Internal.equals(abbreviation, o.abbreviation);
        }

        @Override
        public int hashCode() {
            // Same cached fold as the outer hashCode, over two fields. With seed s, name hash n
            // and abbreviation hash a, the result is (s * 37 + n) * 37 + a.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (name != null ? name.hashCode() : 0);
                result = result * 37 + (abbreviation != null ? abbreviation.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public CustomUnitBuilder newBuilder() {
            CustomUnitBuilder builder = new CustomUnitBuilder();
            builder.name = name;
            builder.abbreviation = abbreviation;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Strings pass through Internal.sanitize, whereas the outer toString appends enum and
            // message values directly. The ", " separators and the span 0 to 2 work as in the
            // outer method.
            if (name != null) builder.append(", name=").append(Internal.sanitize(name));
            if (abbreviation != null) builder.append(", abbreviation=").append(Internal.sanitize(abbreviation));
            return ToStringHelper.replaceAndAppend(builder, 0, 2, "Custom{", '}');
        }
    }
}
