package unnamed;

import com.squareup.protos.connect.v2.SquareAccountDetails;
import com.squareup.wire.Message;

import java.util.List;

public final class SquareAccountDetailsBuilder extends Message.Builder {
  public String id;

  public List entries;

  /**
   * Unknown fields kept by this builder are carried into the message.
   */
  @Override public final Message build() {
    return new SquareAccountDetails(id, entries, buildUnknownFields());
  }
}
