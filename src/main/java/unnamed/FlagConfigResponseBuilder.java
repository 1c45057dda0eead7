/*
 * Builds a FlagConfigResponse from a flags version and a refresh interval set on public fields,
 * adding the unknown fields the builder has collected.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse;
import com.squareup.wire.Message;

public final class FlagConfigResponseBuilder extends Message.Builder<FlagConfigResponse, FlagConfigResponseBuilder> {
   public Integer flagsVersion;
   public Integer refreshSeconds;

   @Override
   public final FlagConfigResponse build() {
      return new FlagConfigResponse(this.flagsVersion, this.refreshSeconds, this.buildUnknownFields());
   }
}
