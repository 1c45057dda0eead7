package unnamed;

import com.squareup.protos.client.Status;
import com.squareup.wire.Message;

/** Builder of Status: the fields newBuilder() hands over, built back through the constructor. */
public final class StatusBuilder extends Message.Builder<Status, StatusBuilder> {
  public String localizedTitle;
  public String localizedDescription;
  public Boolean success;
  public com.squareup.protos.client.invoice.Status extInvoicesStatus;
  public com.squareup.protos.connect.v2.resources.Error extOrdersError;

  @Override
  public Status build() {
    return new Status(localizedTitle, localizedDescription, success, extInvoicesStatus, extOrdersError, buildUnknownFields());
  }
}
