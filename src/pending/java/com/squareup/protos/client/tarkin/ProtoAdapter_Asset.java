package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Asset: fields in tag order, unknown fields kept on decode. */
public final class ProtoAdapter_Asset extends ProtoAdapter<Asset> {
  public ProtoAdapter_Asset(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Asset) identity, sourceFile);
  }

  @Override
  public int encodedSize(Asset value) {
    int size = value.unknownFields().size();
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_data);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_blocking);
    size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.header);
    size += com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable.ADAPTER.encodedSizeWithTag(4, value.block_index_table);
    size += com.squareup.protos.client.tarkin.Asset.Reboot.ADAPTER.encodedSizeWithTag(5, value.requires_reboot);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Asset value) throws IOException {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data);
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking);
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.header);
    com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable.ADAPTER.encodeWithTag(writer, 4, value.block_index_table);
    com.squareup.protos.client.tarkin.Asset.Reboot.ADAPTER.encodeWithTag(writer, 5, value.requires_reboot);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Asset value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.client.tarkin.Asset.Reboot.ADAPTER.encodeWithTag(writer, 5, value.requires_reboot);
    com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable.ADAPTER.encodeWithTag(writer, 4, value.block_index_table);
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.header);
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking);
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data);
  }

  @Override
  public Asset decode(ProtoReader reader) throws IOException {
    ByteString encrypted_data = null;
    Boolean is_blocking = null;
    ByteString header = null;
    AssetEncodedBlockIndexTable block_index_table = null;
    Reboot requires_reboot = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: encrypted_data = ProtoAdapter.BYTES.decode(reader); break;
        case 2: is_blocking = ProtoAdapter.BOOL.decode(reader); break;
        case 3: header = ProtoAdapter.BYTES.decode(reader); break;
        case 4: block_index_table = com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable.ADAPTER.decode(reader); break;
        case 5:
          try {
            requires_reboot = com.squareup.protos.client.tarkin.Asset.Reboot.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new Asset(encrypted_data, is_blocking, header, block_index_table, requires_reboot, unknownFields);
  }

  @Override
  public Asset redact(Asset value) {
    return new Asset(null, value.is_blocking, value.header, value.block_index_table != null ? com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable.ADAPTER.redact(value.block_index_table) : null, value.requires_reboot, ByteString.EMPTY);
  }
}
