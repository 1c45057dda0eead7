package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides;
import com.squareup.wire.Message;

/** Builder of DiningOptionLocationOverrides: the fields newBuilder() hands over, built back through the constructor. */
public final class DiningOptionLocationOverridesBuilder extends Message.Builder<DiningOptionLocationOverrides, DiningOptionLocationOverridesBuilder> {
  public String location_id;
  public Integer ordinal;

  @Override
  public DiningOptionLocationOverrides build() {
    return new DiningOptionLocationOverrides(location_id, ordinal, buildUnknownFields());
  }
}
