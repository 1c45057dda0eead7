/*
 * Collects Device fields in public mutable slots and builds an event stream Device from them.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Device;
import com.squareup.protos.eventstream.v1.Sim;
import com.squareup.wire.Message;

/** Builder of Device: the fields newBuilder() hands over, built back through the constructor. */
public final class DeviceBuilder2 extends Message.Builder<Device, DeviceBuilder2> {
  /**
   * Each slot starts null and is passed as null if it is never set.
   */
  public String manufacturer;
  public String brand;
  public String model;
  public String language;
  public String installation_id;
  public String advertising_id;
  public String android_id;
  public Integer screen_height;
  public Integer screen_width;
  public Integer screen_diagonal_bucket;
  public Sim sim;
  public String subscriber_id;
  public String network_carrier;
  public String orientation;
  public String locale_country_code;

  @Override
  public Device build() {
    // Arguments are positional, so their order must match Device's constructor exactly. The
    // builder's unknown fields are passed last.
    return new Device(manufacturer, brand, model, language, installation_id, advertising_id, android_id, screen_height, screen_width, screen_diagonal_bucket, sim, subscriber_id, network_carrier, orientation, locale_country_code, buildUnknownFields());
  }
}
