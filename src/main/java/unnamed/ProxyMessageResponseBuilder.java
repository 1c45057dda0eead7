/*
 * Collects a ProxyMessageResponse's six fields and builds the message in one constructor call,
 * adding the unknown fields the Wire builder holds; any field left unset stays null.
 */
package unnamed;

import com.squareup.protos.client.felica.EncryptionMode;
import com.squareup.protos.client.felica.Error;
import com.squareup.protos.client.felica.ProxyMessageResponse;
import com.squareup.wire.Message;
import okio.ByteString;

/** Builder of ProxyMessageResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class ProxyMessageResponseBuilder extends Message.Builder<ProxyMessageResponse, ProxyMessageResponseBuilder> {
  public String connection_id;
  public String transaction_id;
  public ByteString packet_data;
  public Error error;
  public String server_id;
  public EncryptionMode encryption_mode;

  @Override
  public ProxyMessageResponse build() {
    // Arguments follow the constructor's parameter order, and buildUnknownFields() supplies the
    // unknown-field bytes gathered on this builder.
    return new ProxyMessageResponse(connection_id, transaction_id, packet_data, error, server_id, encryption_mode, buildUnknownFields());
  }
}
