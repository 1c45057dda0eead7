/*
 * Reads and writes SetTransactionStatusRequest for Wire: strings connection_id, transaction_id,
 * miryo_transaction_id and client_id at tags 1, 2, 4 and 5, and the Status enum at tag 3. Both
 * encoders and encodedSize must list the same fields, and decode fills locals in whatever tag
 * order arrives before calling the constructor once, so the order of the switch cases has no
 * effect on the result.
 */
package unnamed;

import com.squareup.protos.client.felica.SetTransactionStatusRequest;
import com.squareup.protos.client.felica.Status;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of SetTransactionStatusRequest: fields in tag order, unknown fields kept on decode. */
public final class SetTransactionStatusRequestAdapter extends ProtoAdapter<SetTransactionStatusRequest> {
  public SetTransactionStatusRequestAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (SetTransactionStatusRequest) identity, sourceFile);
  }

  @Override
  public int encodedSize(SetTransactionStatusRequest value) {
    // A null string or status adds 0 bytes and is not written, so an absent field costs nothing;
    // the unknown bytes are counted whole because encode writes them whole.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id);
    size += com.squareup.protos.client.felica.Status.ADAPTER.encodedSizeWithTag(3, value.status);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.miryo_transaction_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, SetTransactionStatusRequest value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
    com.squareup.protos.client.felica.Status.ADAPTER.encodeWithTag(writer, 3, value.status);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.miryo_transaction_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, SetTransactionStatusRequest value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.miryo_transaction_id);
    com.squareup.protos.client.felica.Status.ADAPTER.encodeWithTag(writer, 3, value.status);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
  }

  @Override
  public SetTransactionStatusRequest decode(ProtoReader reader) throws IOException {
    String connection_id = null;
    String transaction_id = null;
    Status status = null;
    String miryo_transaction_id = null;
    String client_id = null;
    // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this nesting
    // level and hand back the unknown bytes gathered in between.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: connection_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: transaction_id = ProtoAdapter.STRING.decode(reader); break;
        case 3:
          try {
            status = com.squareup.protos.client.felica.Status.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // A status number the Status enum lacks is stored under tag 3 as an unknown varint, so
            // status reads null but the number is written again on encode, the same handling
            // ServiceCostAdapter gives its tag 1.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 4: miryo_transaction_id = ProtoAdapter.STRING.decode(reader); break;
        case 5: client_id = ProtoAdapter.STRING.decode(reader); break;
        // Unrecognised tags are read off the stream and kept rather than rejected.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new SetTransactionStatusRequest(connection_id, transaction_id, status, miryo_transaction_id, client_id, unknownFields);
  }

  @Override
  public SetTransactionStatusRequest redact(SetTransactionStatusRequest value) {
    // redact copies every known field unchanged, the ids included, and only drops the unknown
    // bytes.
    return new SetTransactionStatusRequest(value.connection_id, value.transaction_id, value.status, value.miryo_transaction_id, value.client_id, ByteString.EMPTY);
  }
}
