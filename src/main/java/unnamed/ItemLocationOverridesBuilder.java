/*
 * Collects the fields of an ItemLocationOverrides and builds it. Both lists start as empty mutable
 * lists, so elements can be added without setting the lists first. build passes location_id and
 * ordinal before the lists, matching the constructor's order.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemLocationOverrides;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of ItemLocationOverrides: the fields newBuilder() hands over, built back through the constructor. */
public final class ItemLocationOverridesBuilder extends Message.Builder<ItemLocationOverrides, ItemLocationOverridesBuilder> {
  public List<ChannelIntegration> channel_integrations = Internal.newMutableList();
  public String location_id;
  public List<ProgramEligibility> program_eligibilities = Internal.newMutableList();
  public Integer ordinal;

  @Override
  public ItemLocationOverrides build() {
    return new ItemLocationOverrides(location_id, ordinal, channel_integrations, program_eligibilities, buildUnknownFields());
  }
}
