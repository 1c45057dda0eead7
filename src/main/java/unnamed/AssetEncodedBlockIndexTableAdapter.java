/*
 * Wire adapter that converts AssetEncodedBlockIndexTable messages to and from protobuf bytes.
 * Field 1 is a repeated AssetEncodedBlockIndexEntry whose elements are delegated to that type's
 * own ADAPTER, and every other tag is kept as unknown fields so a round trip does not lose it. The
 * two encode methods write the same bytes, one front to back and one back to front. decode fills
 * an AssetEncodedBlockIndexTableBuilder until the reader reports the end of the message. redact
 * rebuilds the table with each entry redacted and no unknown fields.
 */
package unnamed;

import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexEntry;
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class AssetEncodedBlockIndexTableAdapter extends ProtoAdapter {
    public AssetEncodedBlockIndexTableAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object assetEncodedBlockIndexTable, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, assetEncodedBlockIndexTable, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object o) throws IOException {
        AssetEncodedBlockIndexTable value = (AssetEncodedBlockIndexTable) o;
        AssetEncodedBlockIndexEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entry);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
        AssetEncodedBlockIndexTable value = (AssetEncodedBlockIndexTable) o;
        // ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first
        // puts them after the entries, the same byte order the forward encode produces.
        writer.writeBytes(value.unknownFields());
        AssetEncodedBlockIndexEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entry);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object o) {
        AssetEncodedBlockIndexTable value = (AssetEncodedBlockIndexTable) o;
        // This sum must match what encode writes, because Wire uses it to size length-delimited
        // output.
        return value.unknownFields().size() + AssetEncodedBlockIndexEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.entry);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        AssetEncodedBlockIndexTableBuilder builder = new AssetEncodedBlockIndexTableBuilder();
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // A tag of -1 means the reader has reached the end of this message, so the collected
            // entries and unknown fields are turned into the finished table.
            if (nextTag == -1) {
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(beginMessage));
                return new AssetEncodedBlockIndexTable(builder.entries, builder.buildUnknownFields());
            }
            if (nextTag != 1) {
                // readUnknownField stores the skipped field in the reader, and
                // endMessageAndGetUnknownFields later hands it back so unrecognised data survives
                // re-encoding.
                reader.readUnknownField(nextTag);
            } else {
                // Each tag-1 occurrence appends one decoded entry, so entries keep their wire
                // order and repeats are all kept.
                builder.entries.add(AssetEncodedBlockIndexEntry.ADAPTER.decode(reader));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object o) {
        AssetEncodedBlockIndexTableBuilder builder = ((AssetEncodedBlockIndexTable) o).newBuilder();
        Internal.redactElements(builder.entries, AssetEncodedBlockIndexEntry.ADAPTER);
        // Unknown fields are dropped rather than redacted, since their contents cannot be
        // inspected field by field.
        builder.clearUnknownFields();
        return new AssetEncodedBlockIndexTable(builder.entries, builder.buildUnknownFields());
    }
}
