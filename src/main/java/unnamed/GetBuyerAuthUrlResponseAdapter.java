/*
 * Converts GetBuyerAuthUrlResponse to and from the protobuf wire format with Wire, using tags 1 to
 * 8 in encodedSize, both encode overloads and decode. The forward writer starts at tag 1 and
 * appends the unknown fields last, and the reverse writer does the mirror order, so both yield the
 * same bytes. decode rebuilds the message field by field and keeps unrecognised tags as unknown
 * fields. redact returns a copy with the nested messages redacted and the unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.push.AlipayPaymentData;
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of GetBuyerAuthUrlResponse: fields in tag order, unknown fields kept on decode. */
public final class GetBuyerAuthUrlResponseAdapter extends ProtoAdapter<GetBuyerAuthUrlResponse> {
  /**
   * The identity value arrives untyped and is cast to GetBuyerAuthUrlResponse. Null passes the
   * cast, but an object of another type fails here with ClassCastException.
   */
  public GetBuyerAuthUrlResponseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (GetBuyerAuthUrlResponse) identity, sourceFile);
  }

  @Override
  public int encodedSize(GetBuyerAuthUrlResponse value) {
    // The size starts from the byte count of the unknown fields, because encode writes those bytes
    // back out. Each field then adds its tag plus its payload, and a null field adds 0.
    int size = value.unknownFields().size();
    size += com.squareup.protos.client.Status.ADAPTER.encodedSizeWithTag(1, value.status);
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.qr_code);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_url);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.redirect_url);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cash_app_customizable_qr_image_url);
    size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.expires_in);
    size += com.squareup.protos.client.push.AlipayPaymentData.ADAPTER.encodedSizeWithTag(7, value.alipay_payment_data);
    // Each string in the list is written under tag 8 as its own entry. An empty list adds nothing,
    // and a two-element list adds two tagged entries.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.supported_wallet_payment_methods);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, GetBuyerAuthUrlResponse value) throws IOException {
    com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status);
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.qr_code);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_app_customizable_qr_image_url);
    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.expires_in);
    com.squareup.protos.client.push.AlipayPaymentData.ADAPTER.encodeWithTag(writer, 7, value.alipay_payment_data);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.supported_wallet_payment_methods);
    // Unknown fields kept from decode go out as raw bytes after all the known fields, which
    // matches the count that encodedSize began with.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, GetBuyerAuthUrlResponse value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.supported_wallet_payment_methods);
    com.squareup.protos.client.push.AlipayPaymentData.ADAPTER.encodeWithTag(writer, 7, value.alipay_payment_data);
    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.expires_in);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_app_customizable_qr_image_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_url);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_url);
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.qr_code);
    com.squareup.protos.client.Status.ADAPTER.encodeWithTag(writer, 1, value.status);
  }

  @Override
  public GetBuyerAuthUrlResponse decode(ProtoReader reader) throws IOException {
    // Each singular field starts as null, so a field absent from the input stays null in the
    // result.
    Status status = null;
    ByteString qr_code = null;
    String auth_url = null;
    String redirect_url = null;
    String cash_app_customizable_qr_image_url = null;
    Long expires_in = null;
    AlipayPaymentData alipay_payment_data = null;
    // The repeated field starts as an empty list rather than null, so a response with no tag 8
    // decodes to an empty list.
    List<String> supported_wallet_payment_methods = new java.util.ArrayList<>();
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once the
    // loop ends.
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message, and that ends the loop.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // Each case simply assigns, so a singular tag that appears twice keeps only its last
        // value.
        case 1: status = com.squareup.protos.client.Status.ADAPTER.decode(reader); break;
        case 2: qr_code = ProtoAdapter.BYTES.decode(reader); break;
        case 3: auth_url = ProtoAdapter.STRING.decode(reader); break;
        case 4: redirect_url = ProtoAdapter.STRING.decode(reader); break;
        case 5: cash_app_customizable_qr_image_url = ProtoAdapter.STRING.decode(reader); break;
        case 6: expires_in = ProtoAdapter.UINT64.decode(reader); break;
        case 7: alipay_payment_data = com.squareup.protos.client.push.AlipayPaymentData.ADAPTER.decode(reader); break;
        // Each occurrence of tag 8 appends one string, so the strings come back in the order they
        // were sent.
        case 8: supported_wallet_payment_methods.add(ProtoAdapter.STRING.decode(reader)); break;
        // The reader keeps unrecognised tags rather than discarding them, and returns them as the
        // unknownFields bytes.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new GetBuyerAuthUrlResponse(status, qr_code, auth_url, redirect_url, cash_app_customizable_qr_image_url, expires_in, alipay_payment_data, supported_wallet_payment_methods, unknownFields);
  }

  @Override
  public GetBuyerAuthUrlResponse redact(GetBuyerAuthUrlResponse value) {
    // The nested status and alipay_payment_data are redacted through their own adapters when
    // present, and null stays null. All other fields pass through unchanged, and the unknown
    // fields become ByteString.EMPTY.
    return new GetBuyerAuthUrlResponse(value.status != null ? com.squareup.protos.client.Status.ADAPTER.redact(value.status) : null, value.qr_code, value.auth_url, value.redirect_url, value.cash_app_customizable_qr_image_url, value.expires_in, value.alipay_payment_data != null ? com.squareup.protos.client.push.AlipayPaymentData.ADAPTER.redact(value.alipay_payment_data) : null, value.supported_wallet_payment_methods, ByteString.EMPTY);
  }
}
