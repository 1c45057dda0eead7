/*
 * Converts Asset messages to and from the protobuf wire format with Wire. The forward writer emits
 * five tagged fields in tag order and the reverse writer emits them back to front. Decode fills an
 * AssetBuilder one field at a time and then builds the message. Unknown fields, including enum
 * numbers with no constant, are carried through so that re-encoding keeps them.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class AssetAdapter extends ProtoAdapter {
  public AssetAdapter(FieldEncoding fieldEncoding, Class<?> type,
      String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  /**
   * Sums each field's tagged size plus the raw unknown-field bytes; for example, is_blocking set
   * to true at tag 2 costs two bytes, one tag byte and one varint byte.
   */
  @Override
  public int encodedSize(Object value) {
    Asset delegate = (Asset) value;
    return ProtoAdapter.BYTES.encodedSizeWithTag(1, delegate.encrypted_data)
      + BOOL.encodedSizeWithTag(2, delegate.is_blocking)
      + ProtoAdapter.BYTES.encodedSizeWithTag(3, delegate.header)
      + AssetEncodedBlockIndexTable.ADAPTER.encodedSizeWithTag(4, delegate.block_index_table)
      + Asset.Reboot.ADAPTER.encodedSizeWithTag(5, delegate.requires_reboot)
      + delegate.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    Asset delegate = (Asset) value;
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, delegate.encrypted_data);
    BOOL.encodeWithTag(writer, 2, delegate.is_blocking);
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, delegate.header);
    AssetEncodedBlockIndexTable.ADAPTER.encodeWithTag(writer, 4, delegate.block_index_table);
    Asset.Reboot.ADAPTER.encodeWithTag(writer, 5, delegate.requires_reboot);
    writer.writeBytes(delegate.unknownFields());
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so fields are written last to first and the
   * output still reads tag 1 through 5 followed by the unknown fields.
   */
  @Override
  public void encode(ReverseProtoWriter writer, Object value) throws IOException {
    Asset delegate = (Asset) value;
    writer.writeBytes(delegate.unknownFields());
    Asset.Reboot.ADAPTER.encodeWithTag(writer, 5, delegate.requires_reboot);
    AssetEncodedBlockIndexTable.ADAPTER.encodeWithTag(writer, 4, delegate.block_index_table);
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, delegate.header);
    BOOL.encodeWithTag(writer, 2, delegate.is_blocking);
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, delegate.encrypted_data);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    AssetBuilder builder = new AssetBuilder();
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message, which ends the loop.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.bytes = ProtoAdapter.BYTES.decode(reader); break;
        case 2: builder.flag = BOOL.decode(reader); break;
        case 3: builder.hash = ProtoAdapter.BYTES.decode(reader); break;
        case 4: builder.blockIndexTable = AssetEncodedBlockIndexTable.ADAPTER.decode(reader); break;
        case 5: {
          // An undefined Reboot number, say 7, is kept as unknown varint field 5 with value 7
          // instead of being dropped.
          try {
            builder.reboot = Asset.Reboot.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        default: {
          // Skips a field whose tag is not listed and records it for
          // endMessageAndGetUnknownFields.
          reader.readUnknownField(tag);
        }
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override
  public Object redact(Object value) {
    // Returns a copy with the bytes field nulled, the nested block index table redacted when
    // present, and all unknown fields dropped.
    AssetBuilder builder = ((Asset) value).newBuilder();
    builder.bytes = null;
    if (builder.blockIndexTable != null) builder.blockIndexTable = AssetEncodedBlockIndexTable.ADAPTER.redact(builder.blockIndexTable);
    builder.clearUnknownFields();
    return builder.build();
  }
}
