/*
 * Converts PushPaymentStatusResponse to and from the protobuf wire format for seven fields on tags
 * 1 to 7: two enums, two nested messages and three strings. encodedSize gives the byte count the
 * forward encode writes, and the two encode methods produce the same bytes from opposite
 * directions. decode rebuilds the message and keeps unrecognised tags and unknown enum numbers as
 * unknown fields, so a later encode carries them on. redact keeps the enums and strings, redacts
 * the two nested messages and drops the unknown fields.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.AlipayBuyerPermission;
import com.squareup.protos.clientnotifier.service.CashAppBuyerPermission;
import com.squareup.protos.clientnotifier.service.EntryMethod;
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse;
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of PushPaymentStatusResponse: fields in tag order, unknown fields kept on decode. */
public final class PushPaymentStatusResponseAdapter extends ProtoAdapter<PushPaymentStatusResponse> {
  public PushPaymentStatusResponseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // identity arrives untyped and is cast to the message type, so any other type fails here with
    // ClassCastException.
    super(fieldEncoding, type, typeUrl, syntax, (PushPaymentStatusResponse) identity, sourceFile);
  }

  @Override
  public int encodedSize(PushPaymentStatusResponse value) {
    // Unknown fields count once, as raw bytes; each encodedSizeWithTag adds nothing for a null
    // field, matching encode, which writes nothing for it.
    int size = value.unknownFields().size();
    size += com.squareup.protos.clientnotifier.service.PushPaymentStatusState.ADAPTER.encodedSizeWithTag(1, value.status);
    size += com.squareup.protos.clientnotifier.service.CashAppBuyerPermission.ADAPTER.encodedSizeWithTag(2, value.cash_app_authorization);
    size += com.squareup.protos.clientnotifier.service.EntryMethod.ADAPTER.encodedSizeWithTag(3, value.entry_method);
    size += com.squareup.protos.clientnotifier.service.AlipayBuyerPermission.ADAPTER.encodedSizeWithTag(4, value.alipay_buyer_authorization);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.transaction_lookup_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.transaction_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.wallet_payment_method);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, PushPaymentStatusResponse value) throws IOException {
    com.squareup.protos.clientnotifier.service.PushPaymentStatusState.ADAPTER.encodeWithTag(writer, 1, value.status);
    com.squareup.protos.clientnotifier.service.CashAppBuyerPermission.ADAPTER.encodeWithTag(writer, 2, value.cash_app_authorization);
    com.squareup.protos.clientnotifier.service.EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
    com.squareup.protos.clientnotifier.service.AlipayBuyerPermission.ADAPTER.encodeWithTag(writer, 4, value.alipay_buyer_authorization);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_lookup_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.transaction_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wallet_payment_method);
    // Unknown fields are written after all the known tags, whatever position they were read from.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, PushPaymentStatusResponse value) throws IOException {
    // Prepending in reverse leaves the finished bytes in the same order as the ProtoWriter encode
    // above.
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wallet_payment_method);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.transaction_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_lookup_id);
    com.squareup.protos.clientnotifier.service.AlipayBuyerPermission.ADAPTER.encodeWithTag(writer, 4, value.alipay_buyer_authorization);
    com.squareup.protos.clientnotifier.service.EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
    com.squareup.protos.clientnotifier.service.CashAppBuyerPermission.ADAPTER.encodeWithTag(writer, 2, value.cash_app_authorization);
    com.squareup.protos.clientnotifier.service.PushPaymentStatusState.ADAPTER.encodeWithTag(writer, 1, value.status);
  }

  @Override
  public PushPaymentStatusResponse decode(ProtoReader reader) throws IOException {
    // Each field starts null, so a tag absent from the input leaves that field null in the result.
    PushPaymentStatusState status = null;
    CashAppBuyerPermission cash_app_authorization = null;
    EntryMethod entry_method = null;
    AlipayBuyerPermission alipay_buyer_authorization = null;
    String transaction_lookup_id = null;
    String transaction_id = null;
    String wallet_payment_method = null;
    // The token bounds this message: nextTag returns -1 at its end, and the same token later
    // yields the unknown fields gathered inside it.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      // If a tag appears twice, the last value read wins, because each case overwrites its local.
      switch (tag) {
        case 1:
          try {
            status = com.squareup.protos.clientnotifier.service.PushPaymentStatusState.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number PushPaymentStatusState doesn't know, say 9, leaves status null and is
            // stored as varint tag 1 among the unknown fields, so encode writes it back.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        // Tags 2 and 4 are nested messages, decoded whole with no enum fallback.
        case 2: cash_app_authorization = com.squareup.protos.clientnotifier.service.CashAppBuyerPermission.ADAPTER.decode(reader); break;
        case 3:
          try {
            entry_method = com.squareup.protos.clientnotifier.service.EntryMethod.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 4: alipay_buyer_authorization = com.squareup.protos.clientnotifier.service.AlipayBuyerPermission.ADAPTER.decode(reader); break;
        case 5: transaction_lookup_id = ProtoAdapter.STRING.decode(reader); break;
        case 6: transaction_id = ProtoAdapter.STRING.decode(reader); break;
        case 7: wallet_payment_method = ProtoAdapter.STRING.decode(reader); break;
        // Any other tag is copied into the unknown fields rather than rejected.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // The constructor takes the fields out of tag order, with the cash app and alipay permissions
    // last, so the arguments must follow its parameters and not the switch.
    return new PushPaymentStatusResponse(status, entry_method, transaction_lookup_id, transaction_id, wallet_payment_method, cash_app_authorization, alipay_buyer_authorization, unknownFields);
  }

  @Override
  public PushPaymentStatusResponse redact(PushPaymentStatusResponse value) {
    // Strings and enums are kept, each permission message goes through its own adapter's redact
    // only when set, and the unknown fields are replaced by ByteString.EMPTY.
    return new PushPaymentStatusResponse(value.status, value.entry_method, value.transaction_lookup_id, value.transaction_id, value.wallet_payment_method, value.cash_app_authorization != null ? com.squareup.protos.clientnotifier.service.CashAppBuyerPermission.ADAPTER.redact(value.cash_app_authorization) : null, value.alipay_buyer_authorization != null ? com.squareup.protos.clientnotifier.service.AlipayBuyerPermission.ADAPTER.redact(value.alipay_buyer_authorization) : null, ByteString.EMPTY);
  }
}
