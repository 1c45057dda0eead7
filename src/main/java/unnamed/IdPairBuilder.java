package unnamed;

import com.squareup.protos.client.IdPair;
import com.squareup.wire.Message;

/** Builder of IdPair: the fields newBuilder() hands over, built back through the constructor. */
public final class IdPairBuilder extends Message.Builder<IdPair, IdPairBuilder> {
  public String serverId;
  public String clientId;

  @Override
  public IdPair build() {
    return new IdPair(serverId, clientId, buildUnknownFields());
  }
}
