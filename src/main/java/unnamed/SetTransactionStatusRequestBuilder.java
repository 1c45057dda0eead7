/*
 * Mutable builder for SetTransactionStatusRequest: callers set the public fields directly, then
 * build passes them with the collected unknown fields to the constructor. Unset fields stay null,
 * which the adapter encodes as absent.
 */
package unnamed;

import com.squareup.protos.client.felica.SetTransactionStatusRequest;
import com.squareup.protos.client.felica.Status;
import com.squareup.wire.Message;

/** Builder of SetTransactionStatusRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class SetTransactionStatusRequestBuilder extends Message.Builder<SetTransactionStatusRequest, SetTransactionStatusRequestBuilder> {
  public String connection_id;
  public String transaction_id;
  public Status status;
  public String miryo_transaction_id;
  public String client_id;

  @Override
  public SetTransactionStatusRequest build() {
    return new SetTransactionStatusRequest(connection_id, transaction_id, status, miryo_transaction_id, client_id, buildUnknownFields());
  }
}
