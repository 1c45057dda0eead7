/*
 * Holds the response's fields as public members that start null for callers to set; build hands
 * them, with the unknown fields that buildUnknownFields assembles, to the response constructor in
 * tag order.
 */
package unnamed;

import com.squareup.protos.client.felica.Error;
import com.squareup.protos.client.felica.SetTransactionStatusResponse;
import com.squareup.protos.client.felica.Status;
import com.squareup.wire.Message;

/** Builder of SetTransactionStatusResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class SetTransactionStatusResponseBuilder extends Message.Builder<SetTransactionStatusResponse, SetTransactionStatusResponseBuilder> {
  public String connection_id;
  public String transaction_id;
  public Error error;
  public Status status;

  @Override
  public SetTransactionStatusResponse build() {
    return new SetTransactionStatusResponse(connection_id, transaction_id, error, status, buildUnknownFields());
  }
}
