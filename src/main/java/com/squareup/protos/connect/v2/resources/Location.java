/*
 * Defines the immutable Wire proto2 message for a business location: twenty-eight public final
 * fields, each annotated with its tag and adapter, and three nested enums for capability, status
 * and type. A LocationBuilder collects values and the constructor takes them in, while newBuilder
 * goes the other way so that an altered copy can be built; unknown fields travel in both
 * directions. equals and hashCode cover all twenty-eight fields together with the unknown fields,
 * the hash is computed once and cached, and toString masks every field whose annotation is marked
 * redacted. The static ADAPTER is handed to the Message base by the constructor and is what
 * encoding and decoding go through.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.protos.wire.connect.v2.common.Currency;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.HashUtil;
import unnamed.ToStringHelper;

/**
 * Built from a LocationBuilder whose fields the constructor reads directly; unlike
 * SpecialBusinessHours there is no constructor taking field values one by one.
 */
public final class Location extends Message<Location, LocationBuilder> {
  public static final ProtoAdapter<Location> ADAPTER = new LocationAdapter(FieldEncoding.LENGTH_DELIMITED,
      Location.class, "type.googleapis.com/squareup.connect.v2.resources.Location", Syntax.PROTO_2, null,
      "squareup/connect/v2/resources/location.proto");

  /**
   * Fixed serialization version, since Wire's Message base is Serializable.
   */
  private static final long serialVersionUID = 0L;

  /**
   * ACTIVE is wire value 1. The constructor does not fill in any of these DEFAULT_ values, so a
   * field the builder leaves null stays null in the message and is skipped by toString.
   */
  public static final Status DEFAULT_STATUS = Status.ACTIVE;

  public static final Country DEFAULT_COUNTRY = Country.ZZ;

  public static final Currency DEFAULT_CURRENCY = Currency.UNKNOWN_CURRENCY;

  public static final Type DEFAULT_TYPE = Type.PHYSICAL;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TIMEZONE = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_MERCHANT_ID = "";

  public static final String DEFAULT_LANGUAGE_CODE = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_BUSINESS_NAME = "";

  public static final String DEFAULT_WEBSITE_URL = "";

  public static final String DEFAULT_BUSINESS_EMAIL = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_TWITTER_USERNAME = "";

  public static final String DEFAULT_INSTAGRAM_USERNAME = "";

  public static final String DEFAULT_FACEBOOK_URL = "";

  public static final String DEFAULT_LOGO_URL = "";

  public static final String DEFAULT_POS_BACKGROUND_URL = "";

  public static final String DEFAULT_MCC = "";

  public static final String DEFAULT_FULL_FORMAT_LOGO_URL = "";

  /**
   * The ID of the location.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The name of the location.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * The physical address of the location.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
      redacted = true
  )
  public final Address address;

  /**
   * The time zone identifier of the location.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  /**
   * The capabilities that the location supports.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Capability#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Capability> capabilities;

  /**
   * A location's status.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Status#ADAPTER"
  )
  public final Status status;

  /**
   * The time when the location was created.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * The ID of the merchant that owns the location.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  /**
   * The country of the location.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.resources.Country#ADAPTER"
  )
  public final Country country;

  /**
   * The language associated with the location.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language_code;

  /**
   * The currency associated with the location.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.wire.connect.v2.common.Currency#ADAPTER"
  )
  public final Currency currency;

  /**
   * The phone number of the location.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  /**
   * The name of the location's overall business.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String business_name;

  /**
   * The type of the location.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.connect.v2.resources.Location$Type#ADAPTER"
  )
  public final Type type;

  /**
   * The website URL of the location.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String website_url;

  /**
   * The hours of operation of the location.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.connect.v2.resources.BusinessHours#ADAPTER"
  )
  public final BusinessHours business_hours;

  /**
   * The hours of operation of the location that are out of the ordinary.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.protos.connect.v2.resources.SpecialBusinessHours#ADAPTER"
  )
  public final SpecialBusinessHours special_hours;

  /**
   * The email of the location.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String business_email;

  /**
   * The description of the location.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  /**
   * The Twitter username of the location.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String twitter_username;

  /**
   * The Instagram username of the location.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String instagram_username;

  /**
   * The Facebook profile URL of the location.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String facebook_url;

  /**
   * The coordinates of the location.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.protos.wire.connect.v2.common.Coordinates#ADAPTER",
      redacted = true
  )
  public final Coordinates coordinates;

  /**
   * The URL of the location's logo image.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo_url;

  /**
   * The URL of the location's POS background image.
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pos_background_url;

  /**
   * The Merchant Category Code (MCC) of the location.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mcc;

  /**
   * The URL of the location's full-format logo image.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_format_logo_url;

  /**
   * A list of identifiers associated with the business location.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.protos.connect.v2.resources.TaxIds#ADAPTER"
  )
  public final TaxIds tax_ids;

  /**
   * Takes every field from the builder with no validation or defaulting, and hands unknownFields
   * to the Message base so tags this class doesn't know are kept for re-encoding and take part in
   * equals.
   */
  public Location(LocationBuilder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.name = builder.name;
    this.address = builder.address;
    this.timezone = builder.timezone;
    // capabilities is the only field not assigned directly. Wire's immutableCopyOf gives the
    // message a list of its own and fails, naming "capabilities", on a null list or null elements,
    // so this field is never null, which equals, hashCode and toString rely on.
    this.capabilities = Internal.immutableCopyOf("capabilities", builder.capabilities);
    this.status = builder.status;
    this.created_at = builder.created_at;
    this.merchant_id = builder.merchant_id;
    this.country = builder.country;
    this.language_code = builder.language_code;
    this.currency = builder.currency;
    this.phone_number = builder.phone_number;
    this.business_name = builder.business_name;
    this.type = builder.type;
    this.website_url = builder.website_url;
    this.business_hours = builder.business_hours;
    this.special_hours = builder.special_hours;
    this.business_email = builder.business_email;
    this.description = builder.description;
    this.twitter_username = builder.twitter_username;
    this.instagram_username = builder.instagram_username;
    this.facebook_url = builder.facebook_url;
    this.coordinates = builder.coordinates;
    this.logo_url = builder.logo_url;
    this.pos_background_url = builder.pos_background_url;
    this.mcc = builder.mcc;
    this.full_format_logo_url = builder.full_format_logo_url;
    this.tax_ids = builder.tax_ids;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut; it also keeps a message equal to itself without walking the fields.
    if (other == this) return true;
    // instanceof rejects null and every other type, including other messages with the same field
    // values.
    if (!(other instanceof Location)) return false;
    Location o = (Location) other;
    // Unknown fields are compared first, so two Locations whose known fields match but which were
    // decoded from bytes with different extra tags are not equal. Internal.equals treats two nulls
    // as equal and null against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(address, o.address)
        && Internal.equals(timezone, o.timezone)
        && capabilities.equals(o.capabilities)
        && Internal.equals(status, o.status)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(country, o.country)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(currency, o.currency)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(business_name, o.business_name)
        && Internal.equals(type, o.type)
        && Internal.equals(website_url, o.website_url)
        && Internal.equals(business_hours, o.business_hours)
        && Internal.equals(special_hours, o.special_hours)
        && Internal.equals(business_email, o.business_email)
        && Internal.equals(description, o.description)
        && Internal.equals(twitter_username, o.twitter_username)
        && Internal.equals(instagram_username, o.instagram_username)
        && Internal.equals(facebook_url, o.facebook_url)
        && Internal.equals(coordinates, o.coordinates)
        && Internal.equals(logo_url, o.logo_url)
        && Internal.equals(pos_background_url, o.pos_background_url)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(full_format_logo_url, o.full_format_logo_url)
        && Internal.equals(tax_ids, o.tax_ids);
  }

  @Override
  public int hashCode() {
    // hashCode is the transient field inherited from Message, zero until first computed. Because
    // zero means not yet computed, a Location whose hash really comes out as 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null: with result 2
      // and an id hashing to 5 this gives 2*37+5 = 79. Int overflow wraps silently, and the order
      // of the steps fixes the value, so reordering them changes every hash but not equality.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      // The helper folds the list hash into the running value and multiplies again.
      result = HashUtil.hashList(capabilities, result * 37, 37);
      result = result + (status != null ? status.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (business_name != null ? business_name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (website_url != null ? website_url.hashCode() : 0);
      result = result * 37 + (business_hours != null ? business_hours.hashCode() : 0);
      result = result * 37 + (special_hours != null ? special_hours.hashCode() : 0);
      result = result * 37 + (business_email != null ? business_email.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (twitter_username != null ? twitter_username.hashCode() : 0);
      result = result * 37 + (instagram_username != null ? instagram_username.hashCode() : 0);
      result = result * 37 + (facebook_url != null ? facebook_url.hashCode() : 0);
      result = result * 37 + (coordinates != null ? coordinates.hashCode() : 0);
      result = result * 37 + (logo_url != null ? logo_url.hashCode() : 0);
      result = result * 37 + (pos_background_url != null ? pos_background_url.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (full_format_logo_url != null ? full_format_logo_url.hashCode() : 0);
      result = result * 37 + (tax_ids != null ? tax_ids.hashCode() : 0);
      // Caching is valid because every field is final and the capabilities list cannot change
      // after construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public LocationBuilder newBuilder() {
    // Fills a fresh builder field by field so a modified copy can be built; this message is left
    // as it is.
    LocationBuilder builder = new LocationBuilder();
    builder.id = id;
    builder.name = name;
    builder.address = address;
    builder.timezone = timezone;
    // The builder gets its own list through copyOf, so adding to or clearing it does not try to
    // alter this message's immutable list.
    builder.capabilities = Internal.copyOf(capabilities);
    builder.status = status;
    builder.created_at = created_at;
    builder.merchant_id = merchant_id;
    builder.country = country;
    builder.language_code = language_code;
    builder.currency = currency;
    builder.phone_number = phone_number;
    builder.business_name = business_name;
    builder.type = type;
    builder.website_url = website_url;
    builder.business_hours = business_hours;
    builder.special_hours = special_hours;
    builder.business_email = business_email;
    builder.description = description;
    builder.twitter_username = twitter_username;
    builder.instagram_username = instagram_username;
    builder.facebook_url = facebook_url;
    builder.coordinates = coordinates;
    builder.logo_url = logo_url;
    builder.pos_background_url = pos_background_url;
    builder.mcc = mcc;
    builder.full_format_logo_url = full_format_logo_url;
    builder.tax_ids = tax_ids;
    // Unknown fields are carried over so values from unrecognised tags survive a round trip
    // through the builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value"; null fields are left out, and capabilities is
    // tested with isEmpty because the constructor never leaves it null.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // Every field whose @WireField is marked redacted prints ██ whatever its value, so names,
    // address, contact details, social handles and coordinates never reach logs; other strings go
    // through Internal.sanitize, and enums and nested messages print through their own toString.
    if (name != null) builder.append(", name=██");
    if (address != null) builder.append(", address=██");
    if (timezone != null) builder.append(", timezone=").append(Internal.sanitize(timezone));
    if (!capabilities.isEmpty()) builder.append(", capabilities=").append(capabilities);
    if (status != null) builder.append(", status=").append(status);
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (merchant_id != null) builder.append(", merchant_id=").append(Internal.sanitize(merchant_id));
    if (country != null) builder.append(", country=").append(country);
    if (language_code != null) builder.append(", language_code=").append(Internal.sanitize(language_code));
    if (currency != null) builder.append(", currency=").append(currency);
    if (phone_number != null) builder.append(", phone_number=██");
    if (business_name != null) builder.append(", business_name=██");
    if (type != null) builder.append(", type=").append(type);
    if (website_url != null) builder.append(", website_url=██");
    if (business_hours != null) builder.append(", business_hours=").append(business_hours);
    if (special_hours != null) builder.append(", special_hours=").append(special_hours);
    if (business_email != null) builder.append(", business_email=██");
    if (description != null) builder.append(", description=██");
    if (twitter_username != null) builder.append(", twitter_username=██");
    if (instagram_username != null) builder.append(", instagram_username=██");
    if (facebook_url != null) builder.append(", facebook_url=██");
    if (coordinates != null) builder.append(", coordinates=██");
    if (logo_url != null) builder.append(", logo_url=").append(Internal.sanitize(logo_url));
    if (pos_background_url != null) builder.append(", pos_background_url=").append(Internal.sanitize(pos_background_url));
    if (mcc != null) builder.append(", mcc=").append(Internal.sanitize(mcc));
    if (full_format_logo_url != null) builder.append(", full_format_logo_url=").append(Internal.sanitize(full_format_logo_url));
    if (tax_ids != null) builder.append(", tax_ids=").append(tax_ids);
    // Every entry begins with the two characters ", ", and it is that span, positions 0 to 2, that
    // is handed to the helper together with the "Location{" opening and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Location{", '}');
  }

  /**
   * The capabilities a location might have.
   */
  public enum Capability implements WireEnum {
    /**
     * Support for credit card processing.
     */
    CREDIT_CARD_PROCESSING(1),

    /**
     * The ability to create transfers to a bank account.
     */
    AUTOMATIC_TRANSFERS(2),

    UNLINKED_REFUNDS(3),

    /**
     * Support for Square Checking.
     */
    SQ_CHECKING(4);

    public static final ProtoAdapter<Capability> ADAPTER = new LocationCapabilityAdapter(Capability.class,
        Syntax.PROTO_2, null);

    /**
     * Wire number of the constant, written on encode and matched again in fromValue.
     */
    private final int value;

    Capability(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to its constant: 3 gives UNLINKED_REFUNDS, while any number outside
     * 1 to 4, such as 0 or 5, gives null, so callers must handle null as an unrecognised value.
     */
    public static Capability fromValue(int value) {
      switch (value) {
        case 1: return CREDIT_CARD_PROCESSING;
        case 2: return AUTOMATIC_TRANSFERS;
        case 3: return UNLINKED_REFUNDS;
        case 4: return SQ_CHECKING;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Location statuses.
   */
  public enum Status implements WireEnum {
    /**
     * A location in the active state.
     */
    ACTIVE(1),

    /**
     * A location in the inactive state.
     */
    INACTIVE(2);

    public static final ProtoAdapter<Status> ADAPTER = new LocationStatusAdapter(Status.class, Syntax.PROTO_2, null);

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Only 1 and 2 are recognised; any other number, for example 3, returns null.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 1: return ACTIVE;
        case 2: return INACTIVE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Types a location might have.
   */
  public enum Type implements WireEnum {
    /**
     * A physical location.
     */
    PHYSICAL(1),

    /**
     * A mobile location.
     */
    MOBILE(2);

    public static final ProtoAdapter<Type> ADAPTER = new LocationTypeAdapter(Type.class, Syntax.PROTO_2, null);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Only 1 and 2 are recognised; any other number, for example 0, returns null.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 1: return PHYSICAL;
        case 2: return MOBILE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}
