package unnamed;

import com.squareup.protos.client.felica.ProxyMessageRequest;
import com.squareup.wire.Message;
import okio.ByteString;

/** Builder of ProxyMessageRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class ProxyMessageRequestBuilder extends Message.Builder<ProxyMessageRequest, ProxyMessageRequestBuilder> {
  public String connection_id;
  public String transaction_id;
  public ByteString packet_data;
  public String client_id;

  @Override
  public ProxyMessageRequest build() {
    return new ProxyMessageRequest(connection_id, transaction_id, packet_data, client_id, buildUnknownFields());
  }
}
