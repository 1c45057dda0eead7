/*
 * Holds one immutable custom attribute value as a Wire proto2 message: a name, a key, a definition
 * id, a type, and several typed value slots. The slots are a string, a 64-bit integer, a number
 * held as text, a boolean and a repeated list of selection ids. The static ADAPTER is handed to
 * the Message base by the constructor and does the wire encoding. newBuilder copies every field
 * and the unknown fields into a builder for edited copies. equals, hashCode, newBuilder and
 * toString all walk the same nine fields plus unknown fields, so a new field must be added to each
 * of them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.HashUtil;
import unnamed.ToStringHelper;

public final class CatalogCustomAttributeValue extends Message<CatalogCustomAttributeValue, CatalogCustomAttributeValueBuilder> {
    /**
     * Adapter shared by every instance, built with length-delimited encoding, this class, its type
     * URL, proto2 syntax and the source .proto path; each constructor passes it to the Message
     * base.
     */
    public static final ProtoAdapter<CatalogCustomAttributeValue> ADAPTER = new CatalogCustomAttributeValueAdapter(FieldEncoding.LENGTH_DELIMITED,
            CatalogCustomAttributeValue.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    /**
     * Default values for the fields; the constructor never substitutes them, so a field passed as
     * null stays null on the message.
     */
    public static final String DEFAULT_CUSTOM_ATTRIBUTE_DEFINITION_ID = "";
    public static final Long DEFAULT_INT_VALUE = 0L;
    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_NUMBER_VALUE = "";
    public static final String DEFAULT_STRING_VALUE = "";
    private static final long serialVersionUID = 0L;
    public static final CatalogCustomAttributeDefinition.Type DEFAULT_TYPE = CatalogCustomAttributeDefinition.Type.ATTRIBUTE_TYPE_DO_NOT_USE;

    public static final Boolean DEFAULT_BOOLEAN_VALUE = false;

    /**
     * Marked redacted, so toString prints a fixed mask instead of the value; string_value below is
     * handled the same way.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String string_value;

    /**
     * Boxed Long so that an unset value is null rather than zero, a difference that equals,
     * hashCode and toString all preserve by testing for null.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long int_value;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String custom_attribute_definition_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$Type#ADAPTER"
    )
    public final CatalogCustomAttributeDefinition.Type type;

    /**
     * A numeric value carried as a string rather than a numeric wire type; nothing in this class
     * parses it.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String number_value;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean boolean_value;

    /**
     * Repeated field stored as the immutable copy made in the constructor; equals, hashCode and
     * toString use it with no null test, so that copy must be non-null.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> selection_uid_values;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    /**
     * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY to
     * the full constructor.
     */
    public CatalogCustomAttributeValue(String name, String string_value, Long int_value, String custom_attribute_definition_id, CatalogCustomAttributeDefinition.Type type, String number_value, Boolean boolean_value, List<String> selection_uid_values, String key) {
        this(name, string_value, int_value, custom_attribute_definition_id, type, number_value, boolean_value, selection_uid_values, key, ByteString.EMPTY);
    }

    /**
     * Full constructor; unknownFields holds bytes for tags this class does not declare, so they
     * are kept across a decode and re-encode, and every scalar argument is stored as given, null
     * included.
     */
    public CatalogCustomAttributeValue(String name, String string_value, Long int_value, String custom_attribute_definition_id, CatalogCustomAttributeDefinition.Type type, String number_value, Boolean boolean_value, List<String> selection_uid_values, String key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.string_value = string_value;
        this.int_value = int_value;
        this.custom_attribute_definition_id = custom_attribute_definition_id;
        this.type = type;
        this.number_value = number_value;
        this.boolean_value = boolean_value;
        // The field name is passed so that an error about the list can name it, and the immutable
        // copy keeps later changes to the caller's list out of this message.
        this.selection_uid_values = Internal.immutableCopyOf("selection_uid_values", selection_uid_values);
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut first; the instanceof test then also rejects null, since instanceof is
        // false for null.
        if (other == this) return true;
        if (!(other instanceof CatalogCustomAttributeValue)) return false;
        CatalogCustomAttributeValue o = (CatalogCustomAttributeValue) other;
        // Unknown fields take part in equality, so two messages with equal declared fields but
        // different unknown bytes are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(string_value, o.string_value)
                && Internal.equals(int_value, o.int_value)
                && Internal.equals(custom_attribute_definition_id, o.custom_attribute_definition_id)
                && Internal.equals(type, o.type)
                && Internal.equals(number_value, o.number_value)
                && Internal.equals(boolean_value, o.boolean_value)
                && selection_uid_values.equals(o.selection_uid_values)
                && Internal.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message; zero means not yet computed, so a
        // message whose hash really is zero recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 for null; for example, a
            // running result of 2 and a null name give 74.
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (string_value != null ? string_value.hashCode() : 0);
            result = result * 37 + (int_value != null ? int_value.hashCode() : 0);
            result = result * 37 + (custom_attribute_definition_id != null ? custom_attribute_definition_id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (number_value != null ? number_value.hashCode() : 0);
            result = result * 37 + (boolean_value != null ? boolean_value.hashCode() : 0);
            // The list is folded in by HashUtil.hashList, which is given the running result times
            // 37 and the multiplier 37; key is then added to that result with no further multiply.
            result = HashUtil.hashList(selection_uid_values, result * 37, 37);
            result = result + (key != null ? key.hashCode() : 0);
            // Cached for later calls; all fields are final, so the stored value stays valid for
            // the life of the message.
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogCustomAttributeValueBuilder newBuilder() {
        // Builder fields use camelCase forms of these snake_case names; the list goes through
        // Internal.copyOf, while the other fields are assigned directly and unknown fields are
        // carried over.
        CatalogCustomAttributeValueBuilder builder = new CatalogCustomAttributeValueBuilder();
        builder.name = name;
        builder.stringValue = string_value;
        builder.intValue = int_value;
        builder.customAttributeDefinitionId = custom_attribute_definition_id;
        builder.type = type;
        builder.numberValue = number_value;
        builder.booleanValue = boolean_value;
        builder.selectionUidValues = Internal.copyOf(selection_uid_values);
        builder.key = key;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading comma and space; the helper is then given
        // the range 0 to 2, which covers that first separator, plus the class-name prefix and the
        // closing brace.
        StringBuilder builder = new StringBuilder();
        // A redacted field shows only that it is set, never its content.
        if (name != null) builder.append(", name=██");
        if (string_value != null) builder.append(", string_value=██");
        if (int_value != null) builder.append(", int_value=").append(int_value);
        // Free-text fields go through Internal.sanitize before being appended, while int, enum and
        // boolean values are appended as they are.
        if (custom_attribute_definition_id != null) builder.append(", custom_attribute_definition_id=").append(Internal.sanitize(custom_attribute_definition_id));
        if (type != null) builder.append(", type=").append(type);
        if (number_value != null) builder.append(", number_value=").append(Internal.sanitize(number_value));
        if (boolean_value != null) builder.append(", boolean_value=").append(boolean_value);
        // An empty list is left out, just as null scalars are skipped.
        if (!selection_uid_values.isEmpty()) builder.append(", selection_uid_values=").append(Internal.sanitize(selection_uid_values));
        if (key != null) builder.append(", key=").append(Internal.sanitize(key));
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogCustomAttributeValue{", '}');
    }
}
