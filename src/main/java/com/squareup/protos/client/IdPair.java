/*
 * An immutable two-string message, server_id and client_id, that keeps any unknown wire fields in
 * the ByteString passed to its constructor. ADAPTER is built once in the static initialiser and
 * handles the message's encoding. equals and hashCode cover both fields together with the unknown
 * fields. newBuilder copies the state into an IdPairBuilder for editing. toString lists only the
 * fields that are non-null.
 */
package com.squareup.protos.client;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.IdPairAdapter;
import unnamed.IdPairBuilder;
import unnamed.ToStringHelper;

public final class IdPair extends Message<IdPair, IdPairBuilder> {
    public static final ProtoAdapter<IdPair> ADAPTER;
    public static final String DEFAULT_CLIENT_ID = "";
    public static final String DEFAULT_SERVER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * client_id uses tag 2 and server_id uses tag 1, yet both constructors take server_id first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String client_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String server_id;

    static {
        // The adapter is registered with length-delimited encoding, a type URL, PROTO_2 syntax and
        // the source proto path.
        ProtoAdapter<IdPair> idPairAdapter = new IdPairAdapter(FieldEncoding.LENGTH_DELIMITED, IdPair.class, "type.googleapis.com/squareup.client.IdPair", Syntax.PROTO_2, null, "squareup/client/id_pair.proto");
        ADAPTER = idPairAdapter;
    }

    public IdPair(String server_id, String client_id) {
        this(server_id, client_id, ByteString.EMPTY);
    }

    /**
     * Use ByteString.EMPTY for the unknown fields when there are none, as the two-argument
     * constructor does. Either string may be null.
     */
    public IdPair(String server_id, String client_id, ByteString byteString) {
        super(ADAPTER, byteString);
        this.server_id = server_id;
        this.client_id = client_id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IdPair)) {
            return false;
        }
        IdPair idPair = (IdPair) obj;
        // Unknown fields take part in equality, so two pairs with the same ids but different
        // unknown bytes are not equal.
        return unknownFields().equals(idPair.unknownFields()) && Internal.equals(this.server_id, idPair.server_id) && Internal.equals(this.client_id, idPair.client_id);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means "not computed yet". A hash that genuinely comes out as 0 is
        // therefore recomputed on every call, with the same result.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Computes (unknownHash*37 + serverHash)*37 + clientHash, where a null string contributes
        // 0. For example, with unknownHash 0, a null server_id and a null client_id, the result is
        // 0.
        int unknownFieldsHash = unknownFields().hashCode() * 37;
        String serverId = this.server_id;
        int clientIdHash = 0;
        int serverIdHash = (unknownFieldsHash + (serverId != null ? serverId.hashCode() : 0)) * 37;
        String clientId = this.client_id;
        if (clientId != null) {
            clientIdHash = clientId.hashCode();
        }
        int result = serverIdHash + clientIdHash;
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public IdPairBuilder newBuilder() {
        IdPairBuilder idPairBuilder = new IdPairBuilder();
        idPairBuilder.serverId = this.server_id;
        idPairBuilder.clientId = this.client_id;
        idPairBuilder.addUnknownFields(unknownFields());
        return idPairBuilder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field that is present is written with a leading ", " and its value passed through
        // Internal.sanitize. Null fields are skipped entirely.
        if (this.server_id != null) {
            sb.append(", server_id=");
            sb.append(Internal.sanitize(this.server_id));
        }
        if (this.client_id != null) {
            sb.append(", client_id=");
            sb.append(Internal.sanitize(this.client_id));
        }
        // Offsets 0–2 span the leading ", " of the first field that was written. That range is
        // passed to the helper together with the "IdPair{" prefix and the closing brace.
        return ToStringHelper.replaceAndAppend(sb, 0, 2, "IdPair{", '}');
    }
}
