/*
 * Wire builder holding an id and a list of errors. build wraps both, with any unknown fields, into
 * an account-details message.
 */
package unnamed;

import com.squareup.protos.connect.v2.SquareAccountDetails;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.wire.Message;

import java.util.List;

public final class SquareAccountDetailsBuilder extends Message.Builder<SquareAccountDetails, SquareAccountDetailsBuilder> {
  public String id;

  public List<Error> entries;

  @Override public final SquareAccountDetails build() {
    return new SquareAccountDetails(id, entries, buildUnknownFields());
  }
}
