/*
 * Serializes and parses AlipayPaymentData in the protobuf wire format through Wire's ProtoAdapter.
 * encodedSize sizes a message before the forward encode writes tag 1, then tag 2, then the kept
 * unknown bytes. The ReverseProtoWriter path gives the same bytes built back to front. decode
 * gathers unknown tags, and redact drops only those bytes.
 */
package unnamed;

import com.squareup.protos.client.push.AlipayPaymentData;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of AlipayPaymentData: fields in tag order, unknown fields kept on decode. */
public final class AlipayPaymentDataAdapter extends ProtoAdapter<AlipayPaymentData> {
  /**
   * The identity is cast to AlipayPaymentData, so a non-null identity of any other type throws
   * ClassCastException here.
   */
  public AlipayPaymentDataAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (AlipayPaymentData) identity, sourceFile);
  }

  @Override
  public int encodedSize(AlipayPaymentData value) {
    int size = value.unknownFields().size();
    // encodedSizeWithTag counts zero for a null string, and encodeWithTag writes nothing for it,
    // so an unset field costs no bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.redirect_url_method);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.parameters);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, AlipayPaymentData value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.redirect_url_method);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parameters);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, AlipayPaymentData value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parameters);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.redirect_url_method);
  }

  @Override
  public AlipayPaymentData decode(ProtoReader reader) throws IOException {
    String redirect_url_method = null;
    String parameters = null;
    // The token from beginMessage must go back to endMessageAndGetUnknownFields; nextTag returns
    // -1 once the message's bytes are used up.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // A repeated tag 1 overwrites the earlier value, so the last one read wins.
        case 1: redirect_url_method = ProtoAdapter.STRING.decode(reader); break;
        case 2: parameters = ProtoAdapter.STRING.decode(reader); break;
        // readUnknownField keeps the field's bytes so that endMessageAndGetUnknownFields returns
        // them below.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new AlipayPaymentData(redirect_url_method, parameters, unknownFields);
  }

  @Override
  public AlipayPaymentData redact(AlipayPaymentData value) {
    // Both strings pass through unchanged; redacting only empties the unknown fields.
    return new AlipayPaymentData(value.redirect_url_method, value.parameters, ByteString.EMPTY);
  }
}
