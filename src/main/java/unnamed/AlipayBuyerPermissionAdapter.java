/*
 * Serializes and parses AlipayBuyerPermission messages for Wire with three string fields at tags 1
 * to 3. encodedSize has to agree with the bytes the two encode methods write. decode walks the
 * tags between beginMessage and endMessageAndGetUnknownFields, and redact returns a copy without
 * unknown fields.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.AlipayBuyerPermission;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of AlipayBuyerPermission: fields in tag order, unknown fields kept on decode. */
public final class AlipayBuyerPermissionAdapter extends ProtoAdapter<AlipayBuyerPermission> {
  public AlipayBuyerPermissionAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // The identity arrives untyped and is cast, so anything other than an AlipayBuyerPermission or
    // null throws ClassCastException at construction.
    super(fieldEncoding, type, typeUrl, syntax, (AlipayBuyerPermission) identity, sourceFile);
  }

  @Override
  public int encodedSize(AlipayBuyerPermission value) {
    // The size counts the kept unknown bytes plus each tagged string. Any new field must be added
    // here, to both encode methods and to decode, or the size will no longer match the bytes
    // written.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, AlipayBuyerPermission value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_id);
    // Unknown fields go last, after tag 3, matching the order the reverse encoding ends up with.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, AlipayBuyerPermission value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
  }

  @Override
  public AlipayBuyerPermission decode(ProtoReader reader) throws IOException {
    String transaction_id = null;
    String display_name = null;
    String buyer_id = null;
    // The token must be passed to endMessageAndGetUnknownFields once the loop ends. That call
    // closes the message's bounds and returns the bytes of the fields readUnknownField kept.
    long token = reader.beginMessage();
    // nextTag returns -1 at the message's end, and a repeated tag overwrites the earlier value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: transaction_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: display_name = ProtoAdapter.STRING.decode(reader); break;
        case 3: buyer_id = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new AlipayBuyerPermission(transaction_id, display_name, buyer_id, unknownFields);
  }

  @Override
  public AlipayBuyerPermission redact(AlipayBuyerPermission value) {
    // Unlike ACHDetails's redact, every field is kept and only the unknown fields are emptied.
    return new AlipayBuyerPermission(value.transaction_id, value.display_name, value.buyer_id, ByteString.EMPTY);
  }
}
