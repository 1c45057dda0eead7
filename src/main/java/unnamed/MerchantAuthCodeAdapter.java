/*
 * Converts MerchantAuthCode messages to and from the protobuf wire format with Wire. encodedSize,
 * both encode methods and decode handle the same three fields, tags 1 to 3, plus the unknown-field
 * bytes. encodedSize has to match what encode writes, because a nested message's length prefix is
 * taken from it. redact returns a copy that keeps all three fields and drops only the unknown
 * fields.
 */
package unnamed;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of MerchantAuthCode: fields in tag order, unknown fields kept on decode. */
public final class MerchantAuthCodeAdapter extends ProtoAdapter<MerchantAuthCode> {
  public MerchantAuthCodeAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // identity comes in as Object and is cast here, so a non-null value of another type throws
    // ClassCastException.
    super(fieldEncoding, type, typeUrl, syntax, (MerchantAuthCode) identity, sourceFile);
  }

  @Override
  public int encodedSize(MerchantAuthCode value) {
    // A null field adds nothing, because Wire's encodedSizeWithTag gives 0 for null and
    // encodeWithTag writes nothing for it. For example, master_key_id 1 adds 2 bytes: one for the
    // tag key and one for the varint.
    int size = value.unknownFields().size();
    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.master_key_id);
    size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.keygen_timestamp);
    size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.payload_mac);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, MerchantAuthCode value) throws IOException {
    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.master_key_id);
    ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.keygen_timestamp);
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.payload_mac);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, MerchantAuthCode value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.payload_mac);
    ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.keygen_timestamp);
    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.master_key_id);
  }

  @Override
  public MerchantAuthCode decode(ProtoReader reader) throws IOException {
    Integer master_key_id = null;
    Long keygen_timestamp = null;
    ByteString payload_mac = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message. If a tag appears twice, its last value wins,
    // and any field that never appears stays null in the result.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: master_key_id = ProtoAdapter.UINT32.decode(reader); break;
        case 2: keygen_timestamp = ProtoAdapter.UINT64.decode(reader); break;
        case 3: payload_mac = ProtoAdapter.BYTES.decode(reader); break;
        // The reader buffers any tag outside 1 to 3 and hands it back below as unknownFields, so
        // encode writes it out again after field 3.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new MerchantAuthCode(master_key_id, keygen_timestamp, payload_mac, unknownFields);
  }

  @Override
  public MerchantAuthCode redact(MerchantAuthCode value) {
    return new MerchantAuthCode(value.master_key_id, value.keygen_timestamp, value.payload_mac, ByteString.EMPTY);
  }
}
