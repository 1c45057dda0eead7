/*
 * Collects a location id and a list of channel integrations in mutable fields, then build() turns
 * them into an immutable ModifierListLocationOverrides together with whatever unknown fields the
 * builder has gathered.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierListLocationOverrides;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of ModifierListLocationOverrides: the fields newBuilder() hands over, built back through the constructor. */
public final class ModifierListLocationOverridesBuilder extends Message.Builder<ModifierListLocationOverrides, ModifierListLocationOverridesBuilder> {
  public String location_id;
  /**
   * Starts empty and mutable, so entries can be added without assigning a list first.
   */
  public List<ChannelIntegration> channel_integrations = Internal.newMutableList();

  @Override
  public ModifierListLocationOverrides build() {
    return new ModifierListLocationOverrides(location_id, channel_integrations, buildUnknownFields());
  }
}
