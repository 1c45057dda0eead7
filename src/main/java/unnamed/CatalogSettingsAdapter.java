/*
 * Wire ProtoAdapter for CatalogSettings messages. decode reads tagged fields into a
 * CatalogSettingsBuilder until the message ends. The forward encode writes fields 1 to 4 and then
 * the unknown fields, and the reverse encode writes the same parts in the opposite order.
 * encodedSize adds up the same per-field sizes, and redact copies the message with its unknown
 * fields removed.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSettings;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogSettingsAdapter extends ProtoAdapter {
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        CatalogSettingsBuilder builder = new CatalogSettingsBuilder();
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // A tag of -1 marks the end of the message, so the unknown fields the reader gathered
            // since beginMessage are attached before the builder is built.
            if (nextTag == -1) {
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
                return builder.build();
            }
            switch (nextTag) {
                case 1:
                    builder.default_inventory_tracking_enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 2:
                    try {
                        builder.default_item_type = CatalogItemProductType.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An enum number that this build has no constant for is kept as a raw
                        // varint unknown field, so re-encoding the message preserves it.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 3:
                    try {
                        builder.default_item_site_visibility = EcomVisibility.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e2.value));
                        break;
                    }
                case 4:
                    // Field 4 is repeated, so each occurrence appends one string and the channels
                    // keep their wire order.
                    builder.default_item_channels.add(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    // Unrecognised tags are consumed here so that reading can go on, and the
                    // reader returns them with the unknown fields at the end of the message.
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogSettings catalogSettings = (CatalogSettings) obj;
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, catalogSettings.default_inventory_tracking_enabled);
        CatalogItemProductType.ADAPTER.encodeWithTag(protoWriter, 2, catalogSettings.default_item_type);
        EcomVisibility.ADAPTER.encodeWithTag(protoWriter, 3, catalogSettings.default_item_site_visibility);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 4, catalogSettings.default_item_channels);
        protoWriter.writeBytes(catalogSettings.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        CatalogSettings catalogSettings = (CatalogSettings) obj;
        // The -17 and +17 cancel out, so the result is just the sum of the unknown-field bytes and
        // the four tagged field sizes.
        return ((catalogSettings.unknownFields().size() + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, catalogSettings.default_item_channels) + EcomVisibility.ADAPTER.encodedSizeWithTag(3, catalogSettings.default_item_site_visibility) + CatalogItemProductType.ADAPTER.encodedSizeWithTag(2, catalogSettings.default_item_type) + ProtoAdapter.BOOL.encodedSizeWithTag(1, catalogSettings.default_inventory_tracking_enabled)) - 17) + 17;
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogSettings catalogSettings = (CatalogSettings) obj;
        // ReverseProtoWriter fills its output from back to front, so writing the unknown fields
        // first and field 1 last gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(catalogSettings.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 4, catalogSettings.default_item_channels);
        EcomVisibility.ADAPTER.encodeWithTag(reverseProtoWriter, 3, catalogSettings.default_item_site_visibility);
        CatalogItemProductType.ADAPTER.encodeWithTag(reverseProtoWriter, 2, catalogSettings.default_item_type);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 1, catalogSettings.default_inventory_tracking_enabled);
    }

    @Override
    public final Object redact(Object obj) {
        // The new builder keeps every known field as it is, and only the unknown fields are
        // cleared.
        CatalogSettingsBuilder builder = ((CatalogSettings) obj).newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }

    public CatalogSettingsAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
