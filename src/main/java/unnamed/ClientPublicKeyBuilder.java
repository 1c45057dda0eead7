/*
 * Wire builder that collects key bytes, key-id bytes and a certificate chain, then turns them into
 * a ClientPublicKey along with the unknown fields that Message.Builder has gathered.
 */
package unnamed;

import com.squareup.protos.hieroglyph.ClientPublicKey;
import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

import okio.ByteString;

public final class ClientPublicKeyBuilder extends Message.Builder<ClientPublicKey, ClientPublicKeyBuilder> {
    /**
     * Starts as Kotlin's empty list, so build passes a non-null chain even if it is never
     * assigned, while the two byte fields stay null until set.
     */
    public List certificate_chain = CollectionsKt.emptyList();
    public ByteString key_bytes;
    public ByteString key_id_bytes;

    @Override // com.squareup.wire.Message.Builder
    public final ClientPublicKey build() {
        ByteString keyBytes = this.key_bytes;
        ByteString keyIdBytes = this.key_id_bytes;
        return new ClientPublicKey(keyBytes, keyIdBytes, this.certificate_chain, buildUnknownFields());
    }
}
