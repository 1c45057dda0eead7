/*
 * Defines an immutable protobuf message of fifteen optional device fields: identifiers, screen
 * metrics, locale, carrier and a nested Sim message, all encoded through a static adapter. Each
 * field is null when absent. The constructors store values without checks and do not apply the
 * DEFAULT constants. equals, hashCode, newBuilder and toString each walk all fifteen fields in tag
 * order, along with retained unknown fields. Adding a field therefore means updating the
 * constructor and all four methods together.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.DeviceAdapter2;
import unnamed.DeviceBuilder2;
import unnamed.ToStringHelper;

/**
 * A collection of identifying information about the device used sending to
 * Eventstream and metadata about it.
 */
public final class Device extends Message<Device, DeviceBuilder2> {
  /**
   * Adapter passed to every instance; the type URL and proto path identify
   * squareup.eventstream.v1.Device.
   */
  public static final ProtoAdapter<Device> ADAPTER = new DeviceAdapter2(FieldEncoding.LENGTH_DELIMITED, Device.class,
      "type.googleapis.com/squareup.eventstream.v1.Device", Syntax.PROTO_2, null,
      "squareup/eventstream/v1/eventstream.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for the string fields; the constructors keep null for unset fields instead
   * of these values.
   */
  public static final String DEFAULT_MANUFACTURER = "";

  public static final String DEFAULT_BRAND = "";

  public static final String DEFAULT_MODEL = "";

  public static final String DEFAULT_LANGUAGE = "";

  public static final String DEFAULT_INSTALLATION_ID = "";

  public static final String DEFAULT_ADVERTISING_ID = "";

  public static final String DEFAULT_ANDROID_ID = "";

  /**
   * Screen defaults. Height and width are plain int32, so negative values are accepted and, under
   * protobuf varint encoding, take ten bytes on the wire.
   */
  public static final Integer DEFAULT_SCREEN_HEIGHT = 0;

  public static final Integer DEFAULT_SCREEN_WIDTH = 0;

  public static final Integer DEFAULT_SCREEN_DIAGONAL_BUCKET = 0;

  public static final String DEFAULT_SUBSCRIBER_ID = "";

  public static final String DEFAULT_NETWORK_CARRIER = "";

  public static final String DEFAULT_ORIENTATION = "";

  public static final String DEFAULT_LOCALE_COUNTRY_CODE = "";

  /**
   * Tags 1 through 15 each fit in a one-byte key on the wire. Renumbering any field breaks
   * decoding of data already stored.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String manufacturer;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String model;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String installation_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String advertising_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String android_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_height;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_width;

  /**
   * Although deprecated, screen_diagonal_bucket is still encoded, compared, hashed and printed.
   */
  @Deprecated
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_diagonal_bucket;

  /**
   * Information about the Sim Card.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.eventstream.v1.Sim#ADAPTER"
  )
  public final Sim sim;

  /**
   * Deprecated, but still carried through equals, hashCode, newBuilder and toString like the live
   * fields.
   */
  @Deprecated
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subscriber_id;

  /**
   * Network carrier.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String network_carrier;

  /**
   * Free-form string; the code here does no validation of it.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String orientation;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locale_country_code;

  public Device(String manufacturer, String brand, String model, String language,
      String installation_id, String advertising_id, String android_id, Integer screen_height,
      Integer screen_width, Integer screen_diagonal_bucket, Sim sim, String subscriber_id,
      String network_carrier, String orientation, String locale_country_code) {
    // Delegates with ByteString.EMPTY. The arguments are positional and many share the String
    // type, so the compiler does not catch two of them being swapped.
    this(manufacturer, brand, model, language, installation_id, advertising_id, android_id, screen_height, screen_width, screen_diagonal_bucket, sim, subscriber_id, network_carrier, orientation, locale_country_code, ByteString.EMPTY);
  }

  public Device(String manufacturer, String brand, String model, String language,
      String installation_id, String advertising_id, String android_id, Integer screen_height,
      Integer screen_width, Integer screen_diagonal_bucket, Sim sim, String subscriber_id,
      String network_carrier, String orientation, String locale_country_code,
      ByteString unknownFields) {
    // Stores every argument as given, including null; sim is kept as the same reference that was
    // passed in.
    super(ADAPTER, unknownFields);
    this.manufacturer = manufacturer;
    this.brand = brand;
    this.model = model;
    this.language = language;
    this.installation_id = installation_id;
    this.advertising_id = advertising_id;
    this.android_id = android_id;
    this.screen_height = screen_height;
    this.screen_width = screen_width;
    this.screen_diagonal_bucket = screen_diagonal_bucket;
    this.sim = sim;
    this.subscriber_id = subscriber_id;
    this.network_carrier = network_carrier;
    this.orientation = orientation;
    this.locale_country_code = locale_country_code;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Device)) return false;
    Device o = (Device) other;
    // Internal.equals on sim defers to Sim's own equals, so the nested message takes part in the
    // comparison like any other field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manufacturer, o.manufacturer)
        && Internal.equals(brand, o.brand)
        && Internal.equals(model, o.model)
        && Internal.equals(language, o.language)
        && Internal.equals(installation_id, o.installation_id)
        && Internal.equals(advertising_id, o.advertising_id)
        && Internal.equals(android_id, o.android_id)
        && Internal.equals(screen_height, o.screen_height)
        && Internal.equals(screen_width, o.screen_width)
        && Internal.equals(screen_diagonal_bucket, o.screen_diagonal_bucket)
        && Internal.equals(sim, o.sim)
        && Internal.equals(subscriber_id, o.subscriber_id)
        && Internal.equals(network_carrier, o.network_carrier)
        && Internal.equals(orientation, o.orientation)
        && Internal.equals(locale_country_code, o.locale_country_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With only screen_height set to 1080 and unknown-field hash u, the seven null fields before
      // it leave u·37^7. Adding the height gives u·37^8 + 1080, and the seven fields after it
      // multiply that by 37^7.
      result = result * 37 + (manufacturer != null ? manufacturer.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (model != null ? model.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (installation_id != null ? installation_id.hashCode() : 0);
      result = result * 37 + (advertising_id != null ? advertising_id.hashCode() : 0);
      result = result * 37 + (android_id != null ? android_id.hashCode() : 0);
      result = result * 37 + (screen_height != null ? screen_height.hashCode() : 0);
      result = result * 37 + (screen_width != null ? screen_width.hashCode() : 0);
      result = result * 37
          + (screen_diagonal_bucket != null ? screen_diagonal_bucket.hashCode() : 0);
      result = result * 37 + (sim != null ? sim.hashCode() : 0);
      result = result * 37 + (subscriber_id != null ? subscriber_id.hashCode() : 0);
      result = result * 37 + (network_carrier != null ? network_carrier.hashCode() : 0);
      result = result * 37 + (orientation != null ? orientation.hashCode() : 0);
      result = result * 37 + (locale_country_code != null ? locale_country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public DeviceBuilder2 newBuilder() {
    DeviceBuilder2 builder = new DeviceBuilder2();
    // This builder uses the same snake_case names as the message, unlike the builders behind
    // Application and Version.
    builder.manufacturer = manufacturer;
    builder.brand = brand;
    builder.model = model;
    builder.language = language;
    builder.installation_id = installation_id;
    builder.advertising_id = advertising_id;
    builder.android_id = android_id;
    builder.screen_height = screen_height;
    builder.screen_width = screen_width;
    builder.screen_diagonal_bucket = screen_diagonal_bucket;
    // The same Sim reference is handed over, not a copy.
    builder.sim = sim;
    builder.subscriber_id = subscriber_id;
    builder.network_carrier = network_carrier;
    builder.orientation = orientation;
    builder.locale_country_code = locale_country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String fields are sanitized, while the integers and sim are appended directly; fields that
    // are null are skipped.
    if (manufacturer != null) builder.append(", manufacturer=").append(Internal.sanitize(manufacturer));
    if (brand != null) builder.append(", brand=").append(Internal.sanitize(brand));
    if (model != null) builder.append(", model=").append(Internal.sanitize(model));
    if (language != null) builder.append(", language=").append(Internal.sanitize(language));
    if (installation_id != null) builder.append(", installation_id=").append(Internal.sanitize(installation_id));
    if (advertising_id != null) builder.append(", advertising_id=").append(Internal.sanitize(advertising_id));
    if (android_id != null) builder.append(", android_id=").append(Internal.sanitize(android_id));
    if (screen_height != null) builder.append(", screen_height=").append(screen_height);
    if (screen_width != null) builder.append(", screen_width=").append(screen_width);
    if (screen_diagonal_bucket != null) builder.append(", screen_diagonal_bucket=").append(screen_diagonal_bucket);
    // sim prints through its own toString.
    if (sim != null) builder.append(", sim=").append(sim);
    if (subscriber_id != null) builder.append(", subscriber_id=").append(Internal.sanitize(subscriber_id));
    if (network_carrier != null) builder.append(", network_carrier=").append(Internal.sanitize(network_carrier));
    if (orientation != null) builder.append(", orientation=").append(Internal.sanitize(orientation));
    if (locale_country_code != null) builder.append(", locale_country_code=").append(Internal.sanitize(locale_country_code));
    // Same helper call as the other messages, with the Device prefix.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Device{", '}');
  }
}
