/*
 * Wire adapter that converts CashAppBuyerPermission messages to and from protobuf bytes. The
 * message has three string fields: transaction_id at tag 1, auth_code at tag 2 and cash_tag at tag
 * 3. Both encode overloads, encodedSize and decode use the same tag numbering. Unknown fields
 * survive a decode and encode round trip, and redact builds a copy that keeps only transaction_id.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.CashAppBuyerPermission;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CashAppBuyerPermissionAdapter extends ProtoAdapter {
    public CashAppBuyerPermissionAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    /**
     * ReverseProtoWriter fills its output from the end backwards, so writing unknown fields first
     * and then tags 3, 2, 1 gives the same byte order as the forward encode: tags 1, 2, 3, then
     * unknown fields.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        CashAppBuyerPermission permission = (CashAppBuyerPermission) value;
        writer.writeBytes(permission.unknownFields());
        ProtoAdapter adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 3, permission.cash_tag);
        adapter.encodeWithTag(writer, 2, permission.auth_code);
        adapter.encodeWithTag(writer, 1, permission.transaction_id);
    }

    @Override
    public final int encodedSize(Object value) {
        CashAppBuyerPermission permission = (CashAppBuyerPermission) value;
        ProtoAdapter adapter = ProtoAdapter.STRING;
        // This must match what encode writes; a null field adds 0, because STRING's
        // encodedSizeWithTag and encodeWithTag both skip null values.
        return adapter.encodedSizeWithTag(3, permission.cash_tag) + adapter.encodedSizeWithTag(2, permission.auth_code) + adapter.encodedSizeWithTag(1, permission.transaction_id) + permission.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        CashAppBuyerPermission permission = (CashAppBuyerPermission) value;
        ProtoAdapter adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 1, permission.transaction_id);
        adapter.encodeWithTag(writer, 2, permission.auth_code);
        adapter.encodeWithTag(writer, 3, permission.cash_tag);
        writer.writeBytes(permission.unknownFields());
    }

    @Override
    public final Object redact(Object value) {
        // Only auth_code and cash_tag are nulled, and unknown fields are cleared too, so the
        // redacted copy still carries transaction_id and nothing from unrecognized tags.
        CashAppBuyerPermissionBuilder builder = ((CashAppBuyerPermission) value).newBuilder();
        builder.auth_code = null;
        builder.cash_tag = null;
        builder.clearUnknownFields();
        String transactionId = builder.transaction_id;
        String authCode = builder.auth_code;
        String cashTag = builder.cash_tag;
        return new CashAppBuyerPermission(transactionId, authCode, cashTag, builder.buildUnknownFields());
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        CashAppBuyerPermissionBuilder builder = new CashAppBuyerPermissionBuilder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields when
        // nextTag returns -1 at the end of this message.
        long token = reader.beginMessage();

        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                String transactionId = builder.transaction_id;
                String authCode = builder.auth_code;
                String cashTag = builder.cash_tag;
                return new CashAppBuyerPermission(transactionId, authCode, cashTag, builder.buildUnknownFields());
            }
            // A repeated known tag overwrites the earlier value, so the last one wins; any other
            // tag goes to readUnknownField and is kept for re-encoding.
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.cash_tag = ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    builder.auth_code = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                builder.transaction_id = ProtoAdapter.STRING.decode(reader);
            }
        }
    }
}
