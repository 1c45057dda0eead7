/*
 * Serializes and parses the GetBuyerAuthUrlRequest protobuf message for the Wire runtime. Fields 1
 * to 4 and 7 are strings, 5 is a Money amount, and 6, 8 and 9 are enums. The two encode paths
 * write the same fields in opposite orders because ReverseProtoWriter fills its buffer from the
 * end. encodedSize must sum exactly what encode writes. decode fills a
 * GetBuyerAuthUrlRequestBuilder tag by tag, and redact returns a copy with the amount redacted and
 * unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest;
import com.squareup.protos.client.push.PaymentLocation;
import com.squareup.protos.client.push.ServerCompletedVersion;
import com.squareup.protos.client.push.WalletPaymentMethod;
import com.squareup.protos.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class BuyerAuthUrlRequestAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        GetBuyerAuthUrlRequest value = (GetBuyerAuthUrlRequest) obj;
        reverseProtoWriter.writeBytes(value.unknownFields());
        ServerCompletedVersion.ADAPTER.encodeWithTag(reverseProtoWriter, 9, value.server_completed_version);
        WalletPaymentMethod.ADAPTER.encodeWithTag(reverseProtoWriter, 8, value.wallet_payment_method);
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 7, value.qr_code_url_parameters);
        PaymentLocation.ADAPTER.encodeWithTag(reverseProtoWriter, 6, value.payment_location);
        Money.ADAPTER.encodeWithTag(reverseProtoWriter, 5, value.total_transaction_amount);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, value.redirect_uri);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, value.transaction_id);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, value.client_id);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.app_id);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        ProtoReader protoReader = reader;
        GetBuyerAuthUrlRequestBuilder builder = new GetBuyerAuthUrlRequestBuilder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message.
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            switch (nextTag) {
                // -1 means the message's bytes are used up. Any collected unknown fields are
                // attached to the builder before it is built.
                case -1:
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                case 1:
                    builder.app_id = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    builder.client_id = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    builder.transaction_id = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 4:
                    builder.redirect_uri = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 5:
                    builder.total_transaction_amount = Money.ADAPTER.decode(protoReader);
                    break;
                case 6:
                    try {
                        builder.payment_location = PaymentLocation.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException ex) {
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) ex.value));
                        break;
                    }
                case 7:
                    builder.qr_code_url_parameters = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 8:
                    try {
                        builder.wallet_payment_method = WalletPaymentMethod.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException ex2) {
                        // Same fallback as tag 6: an unmatched wallet payment method number is
                        // stored as an unknown varint field.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) ex2.value));
                        break;
                    }
                case 9:
                    try {
                        builder.server_completed_version = ServerCompletedVersion.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException ex3) {
                        // Same fallback for server_completed_version.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) ex3.value));
                        break;
                    }
                default:
                    // Any other tag is read and held by the reader as an unknown field, to be
                    // returned at the -1 step.
                    protoReader.readUnknownField(nextTag);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        GetBuyerAuthUrlRequest value = (GetBuyerAuthUrlRequest) obj;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(protoWriter, 1, value.app_id);
        adapter.encodeWithTag(protoWriter, 2, value.client_id);
        adapter.encodeWithTag(protoWriter, 3, value.transaction_id);
        adapter.encodeWithTag(protoWriter, 4, value.redirect_uri);
        Money.ADAPTER.encodeWithTag(protoWriter, 5, value.total_transaction_amount);
        PaymentLocation.ADAPTER.encodeWithTag(protoWriter, 6, value.payment_location);
        adapter.encodeWithTag(protoWriter, 7, value.qr_code_url_parameters);
        WalletPaymentMethod.ADAPTER.encodeWithTag(protoWriter, 8, value.wallet_payment_method);
        ServerCompletedVersion.ADAPTER.encodeWithTag(protoWriter, 9, value.server_completed_version);
        // Unknown bytes go after the known fields here, matching the order of the reverse encode's
        // output.
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        GetBuyerAuthUrlRequest decoded = (GetBuyerAuthUrlRequest) obj;
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        // Must equal the byte count encode produces: the tagged size of each of the nine fields
        // plus the raw unknown bytes.
        return adapter.encodedSizeWithTag(1, decoded.app_id) + adapter.encodedSizeWithTag(2, decoded.client_id) + adapter.encodedSizeWithTag(3, decoded.transaction_id) + adapter.encodedSizeWithTag(4, decoded.redirect_uri) + Money.ADAPTER.encodedSizeWithTag(5, decoded.total_transaction_amount) + PaymentLocation.ADAPTER.encodedSizeWithTag(6, decoded.payment_location) + adapter.encodedSizeWithTag(7, decoded.qr_code_url_parameters) + WalletPaymentMethod.ADAPTER.encodedSizeWithTag(8, decoded.wallet_payment_method) + ServerCompletedVersion.ADAPTER.encodedSizeWithTag(9, decoded.server_completed_version) + decoded.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        GetBuyerAuthUrlRequest value2 = (GetBuyerAuthUrlRequest) value;
        GetBuyerAuthUrlRequestBuilder builder = value2.newBuilder();
        // Only total_transaction_amount goes through Money's redaction. The string and enum fields
        // are copied unchanged.
        Money total_transaction_amount = builder.total_transaction_amount;
        if (total_transaction_amount != null) {
            builder.total_transaction_amount = Money.ADAPTER.redact(total_transaction_amount);
        }
        // Unknown fields are cleared so no unparsed bytes reach the redacted copy.
        builder.clearUnknownFields();
        return builder.build();
    }

    /**
     * All adapter metadata is passed straight to ProtoAdapter, and this class adds no state.
     */
    public BuyerAuthUrlRequestAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
