/*
 * Converts catalog item option messages to and from the protobuf wire format. Two encoders write
 * the same seven tagged fields plus unknown bytes, decode reads them back into a builder,
 * encodedSize predicts the byte count, and redact returns a message with its three string fields
 * and unknown bytes removed. Tags 1 to 7 are the contract that the encoders, decode and
 * encodedSize share, so a change to a field's tag or type must be made in each of them together.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogItemOptionAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        CatalogItemOption option = (CatalogItemOption) value;
        writer.writeBytes(option.unknownFields());
        CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 7, option.value_references);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, option.item_count);
        CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 5, option.values);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, option.show_colors);
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 3, option.description);
        adapter.encodeWithTag(writer, 2, option.display_name);
        adapter.encodeWithTag(writer, 1, option.name);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // Reads fields until nextTag returns -1 at the end of this message. A scalar tag that
        // appears twice keeps its last value, while tags 5 and 7 append one element per
        // occurrence.
        CatalogItemOptionBuilder builder = new CatalogItemOptionBuilder();
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    builder.id = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    builder.display_name = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    builder.description = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    builder.enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    builder.values.add(CatalogObject.ADAPTER.decode(reader));
                    break;
                case 6:
                    builder.ordinal = ProtoAdapter.INT64.decode(reader);
                    break;
                case 7:
                    builder.extras.add(CatalogObjectReference.ADAPTER.decode(reader));
                    break;
                // Unrecognised tags are not dropped. readUnknownField buffers them so they can be
                // collected below and written out again by a later encode.
                default:
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
        // This must come after the loop, because it closes the message opened by beginMessage
        // using the token that call returned.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
        return builder.build();
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        CatalogItemOption option = (CatalogItemOption) value;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 1, option.name);
        adapter.encodeWithTag(writer, 2, option.display_name);
        adapter.encodeWithTag(writer, 3, option.description);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, option.show_colors);
        CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 5, option.values);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, option.item_count);
        CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 7, option.value_references);
        writer.writeBytes(option.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        CatalogItemOption option = (CatalogItemOption) value;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        int nameSize = adapter.encodedSizeWithTag(1, option.name);
        int displayNameSize = adapter.encodedSizeWithTag(2, option.display_name) + nameSize;
        int descriptionSize = adapter.encodedSizeWithTag(3, option.description) + displayNameSize;
        int showColorsSize = ProtoAdapter.BOOL.encodedSizeWithTag(4, option.show_colors) + descriptionSize;
        int valuesSize = CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(5, option.values) + showColorsSize;
        int itemCountSize = ProtoAdapter.INT64.encodedSizeWithTag(6, option.item_count) + valuesSize;
        int valueReferencesSize = CatalogObjectReference.ADAPTER.asRepeated().encodedSizeWithTag(7, option.value_references) + itemCountSize;
        return option.unknownFields().size() + valueReferencesSize;
    }

    @Override
    public final Object redact(Object value) {
        CatalogItemOptionBuilder builder = ((CatalogItemOption) value).newBuilder();
        builder.id = null;
        builder.display_name = null;
        builder.description = null;
        Internal.redactElements(builder.values, CatalogObject.ADAPTER);
        Internal.redactElements(builder.extras, CatalogObjectReference.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
    }

    /**
     * Passes the usual ProtoAdapter settings straight to the superclass. The class declares no
     * fields of its own, so one instance can serve every message.
     */
    public CatalogItemOptionAdapter(FieldEncoding encoding, Class type, String name, Syntax syntax, Object defaultValue, String typeUrl) {
        super(encoding, type, name, syntax, defaultValue, typeUrl);
    }
}
