/*
 * Immutable message describing where an event came from: application, operating system, device,
 * card reader, user agent, IP address, coordinates and some deprecated location strings, under
 * tags 1 to 10. The static ADAPTER, a SourceAdapter, handles the wire format. Nested messages are
 * held by reference and are compared, hashed and printed through their own methods. newBuilder
 * copies every field into a SourceBuilder.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SourceAdapter;
import unnamed.SourceBuilder;
import unnamed.ToStringHelper;

public final class Source extends Message<Source, SourceBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Same adapter setup as the other event-stream messages: length-delimited, proto2, null
   * identity.
   */
  public static final ProtoAdapter<Source> ADAPTER = new SourceAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Source.class,
      "type.googleapis.com/squareup.eventstream.v1.Source",
      Syntax.PROTO_2,
      null,
      "squareup/eventstream/v1/eventstream.proto"
  );

  /**
   * Default constants exist only for the string fields. The nested message fields have none and
   * are simply null when absent, and the string fields also stay null rather than taking these
   * values.
   */
  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_USER_AGENT = "";

  public static final String DEFAULT_IP_ADDRESS = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_REGION = "";

  /**
   * The deprecated fields type, reader, city and region are still stored, compared, hashed,
   * printed and copied like the others.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.eventstream.v1.Application#ADAPTER"
  )
  public final Application application;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.eventstream.v1.OperatingSystem#ADAPTER"
  )
  public final OperatingSystem os;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.eventstream.v1.Device#ADAPTER"
  )
  public final Device device;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.eventstream.v1.Reader#ADAPTER"
  )
  @Deprecated
  public final Reader reader;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_agent;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip_address;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.wire.connect.v2.common.Coordinates#ADAPTER"
  )
  public final Coordinates coordinates;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String city;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String region;

  public Source(String type, Application application, OperatingSystem os, Device device,
      Reader reader, String user_agent, String ip_address, Coordinates coordinates, String city,
      String region) {
    // Shorthand for a message with no unknown fields.
    this(type, application, os, device, reader, user_agent, ip_address, coordinates, city, region,
        ByteString.EMPTY);
  }

  public Source(String type, Application application, OperatingSystem os, Device device,
      Reader reader, String user_agent, String ip_address, Coordinates coordinates, String city,
      String region, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.application = application;
    this.os = os;
    this.device = device;
    this.reader = reader;
    this.user_agent = user_agent;
    this.ip_address = ip_address;
    this.coordinates = coordinates;
    this.city = city;
    this.region = region;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Source)) return false;
    Source o = (Source) other;
    // Nested messages are compared with their own equals, so the check recurses into Application,
    // Device and the others, including their unknown fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(application, o.application)
        && Internal.equals(os, o.os)
        && Internal.equals(device, o.device)
        && Internal.equals(reader, o.reader)
        && Internal.equals(user_agent, o.user_agent)
        && Internal.equals(ip_address, o.ip_address)
        && Internal.equals(coordinates, o.coordinates)
        && Internal.equals(city, o.city)
        && Internal.equals(region, o.region);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 to mean not yet computed. Nested messages contribute their own hash
    // codes, so the first call may hash the whole tree of messages below this one.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (application != null ? application.hashCode() : 0);
      result = result * 37 + (os != null ? os.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (reader != null ? reader.hashCode() : 0);
      result = result * 37 + (user_agent != null ? user_agent.hashCode() : 0);
      result = result * 37 + (ip_address != null ? ip_address.hashCode() : 0);
      result = result * 37 + (coordinates != null ? coordinates.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public SourceBuilder newBuilder() {
    SourceBuilder builder = new SourceBuilder();
    // The builder's field names differ from these. type goes into eventId, os into
    // operatingSystem, user_agent into sessionId, ip_address into transactionId, city into
    // merchantToken and region into userAgent. Anyone changing either side must keep this pairing
    // in mind.
    builder.eventId = type;
    builder.application = application;
    builder.operatingSystem = os;
    builder.device = device;
    builder.reader = reader;
    builder.sessionId = user_agent;
    builder.transactionId = ip_address;
    builder.coordinates = coordinates;
    builder.merchantToken = city;
    builder.userAgent = region;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only string fields go through Internal.sanitize. Nested messages are appended through their
    // own toString.
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (application != null) builder.append(", application=").append(application);
    if (os != null) builder.append(", os=").append(os);
    if (device != null) builder.append(", device=").append(device);
    if (reader != null) builder.append(", reader=").append(reader);
    if (user_agent != null) builder.append(", user_agent=").append(Internal.sanitize(user_agent));
    if (ip_address != null) builder.append(", ip_address=").append(Internal.sanitize(ip_address));
    if (coordinates != null) builder.append(", coordinates=").append(coordinates);
    if (city != null) builder.append(", city=").append(Internal.sanitize(city));
    if (region != null) builder.append(", region=").append(Internal.sanitize(region));
    // The offsets 0 and 2 span the first entry's leading ", " separator, alongside the "Source{"
    // prefix and '}' suffix.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Source{", '}');
  }
}
