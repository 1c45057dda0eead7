package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Intermission;
import com.squareup.wire.Message;

/** Builder of Intermission: the fields newBuilder() hands over, built back through the constructor. */
public final class IntermissionBuilder extends Message.Builder<Intermission, IntermissionBuilder> {
  public Integer start_offset;
  public Integer end_offset;

  @Override
  public Intermission build() {
    return new Intermission(start_offset, end_offset, buildUnknownFields());
  }
}
