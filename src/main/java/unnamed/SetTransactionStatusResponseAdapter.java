/*
 * Wire adapter for SetTransactionStatusResponse, which carries connection_id and transaction_id
 * strings at tags 1 and 2 plus two enums, Error at tag 3 and Status at tag 4. Sizing, forward
 * writing, reverse writing, decoding and redaction each list the same four fields, so a change to
 * one of these methods needs the same change in the others.
 */
package unnamed;

import com.squareup.protos.client.felica.Error;
import com.squareup.protos.client.felica.SetTransactionStatusResponse;
import com.squareup.protos.client.felica.Status;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of SetTransactionStatusResponse: fields in tag order, unknown fields kept on decode. */
public final class SetTransactionStatusResponseAdapter extends ProtoAdapter<SetTransactionStatusResponse> {
  public SetTransactionStatusResponseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (SetTransactionStatusResponse) identity, sourceFile);
  }

  @Override
  public int encodedSize(SetTransactionStatusResponse value) {
    // Sums the unknown bytes and each field's tagged size; with both ids and both enums null the
    // result is just the length of the unknown bytes.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id);
    size += com.squareup.protos.client.felica.Error.ADAPTER.encodedSizeWithTag(3, value.error);
    size += com.squareup.protos.client.felica.Status.ADAPTER.encodedSizeWithTag(4, value.status);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, SetTransactionStatusResponse value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
    com.squareup.protos.client.felica.Error.ADAPTER.encodeWithTag(writer, 3, value.error);
    com.squareup.protos.client.felica.Status.ADAPTER.encodeWithTag(writer, 4, value.status);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, SetTransactionStatusResponse value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.client.felica.Status.ADAPTER.encodeWithTag(writer, 4, value.status);
    com.squareup.protos.client.felica.Error.ADAPTER.encodeWithTag(writer, 3, value.error);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
  }

  @Override
  public SetTransactionStatusResponse decode(ProtoReader reader) throws IOException {
    String connection_id = null;
    String transaction_id = null;
    Error error = null;
    Status status = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message, which ends the loop; fields may arrive in any
    // order and a repeated tag overwrites the earlier value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: connection_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: transaction_id = ProtoAdapter.STRING.decode(reader); break;
        case 3:
          try {
            error = com.squareup.protos.client.felica.Error.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An error code outside the Error enum is kept as an unknown varint at tag 3 and error
            // stays null, so such a response decodes without throwing.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 4:
          try {
            status = com.squareup.protos.client.felica.Status.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // Same handling for tag 4: an unmatched status number becomes an unknown field that is
            // written again on encode, while status is left null.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        default: reader.readUnknownField(tag); break;
      }
    }
    // Closes the message opened with the token and returns the bytes of every skipped or unmatched
    // field, which the response keeps for re-encoding.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new SetTransactionStatusResponse(connection_id, transaction_id, error, status, unknownFields);
  }

  @Override
  public SetTransactionStatusResponse redact(SetTransactionStatusResponse value) {
    // Redaction copies all four known fields, enums included, and clears only the unknown bytes.
    return new SetTransactionStatusResponse(value.connection_id, value.transaction_id, value.error, value.status, ByteString.EMPTY);
  }
}
