/*
 * Collects the four fields of an AvailabilityPeriodLocationOverrides, and build() passes them,
 * with the unknown fields the builder gathered, to the message constructor.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides;
import com.squareup.wire.Message;

/** Builder of AvailabilityPeriodLocationOverrides: the fields newBuilder() hands over, built back through the constructor. */
public final class AvailabilityPeriodLocationOverridesBuilder extends Message.Builder<AvailabilityPeriodLocationOverrides, AvailabilityPeriodLocationOverridesBuilder> {
  /**
   * Each field starts null, and a field left null stays unset in the built message, so the adapter
   * writes no bytes for it.
   */
  public String location_id;
  public String start_local_time;
  public String end_local_time;
  public Boolean unavailable;

  @Override
  public AvailabilityPeriodLocationOverrides build() {
    return new AvailabilityPeriodLocationOverrides(location_id, start_local_time, end_local_time, unavailable, buildUnknownFields());
  }
}
