package unnamed;

import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse;
import com.squareup.protos.feature.relay.flags.message.Status;
import com.squareup.wire.Message;

import java.util.List;

public final class GetFlagsResponseBuilder extends Message.Builder<GetFlagsResponse, GetFlagsResponseBuilder> {
   public List flags;
   public Status status;

   @Override
   public final GetFlagsResponse build() {
      return new GetFlagsResponse(this.status, this.flags, this.buildUnknownFields());
   }
}
