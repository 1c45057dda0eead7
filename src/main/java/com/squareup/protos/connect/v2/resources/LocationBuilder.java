/*
 * Mutable staging object that LocationAdapter.decode and redact fill field by field before
 * producing an immutable Location. Every field is public and starts null, meaning absent, except
 * capabilities, which starts as an empty mutable list so repeated entries can be appended without
 * a null check. build hands this builder and the accumulated unknown-field bytes to the Location
 * constructor.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.protos.wire.connect.v2.common.Currency;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class LocationBuilder extends Message.Builder<Location, LocationBuilder> {
  public String id;

  public String name;

  public Address address;

  public String timezone;

  public List<Location.Capability> capabilities;

  public Location.Status status;

  public String created_at;

  public String merchant_id;

  public Country country;

  public String language_code;

  public Currency currency;

  public String phone_number;

  public String business_name;

  public Location.Type type;

  public String website_url;

  public BusinessHours business_hours;

  public String business_email;

  public String description;

  public String twitter_username;

  public String instagram_username;

  public String facebook_url;

  public Coordinates coordinates;

  public String logo_url;

  public String pos_background_url;

  public String mcc;

  public String full_format_logo_url;

  public TaxIds tax_ids;

  public SpecialBusinessHours special_hours;

  public LocationBuilder() {
    // Without this list, decode's capabilities.add would throw NullPointerException on the first
    // tag-10 entry.
    capabilities = Internal.newMutableList();
  }

  /**
   * Unknown fields gathered through addUnknownField or addUnknownFields are packaged by
   * buildUnknownFields and travel with the built Location.
   */
  @Override public Location build() {
    return new Location(this, buildUnknownFields());
  }
}
