/*
 * Holds an immutable proto2 message describing a checkout link button: its text, its color and two
 * optional display flags. ADAPTER is handed to the Message superclass, so encoding and decoding of
 * this type go through CheckoutLinkButtonSettingsAdapter under the given type URL. Both
 * constructors end in the five-argument one, which also keeps bytes the adapter did not recognise
 * in unknownFields. equals, hashCode and toString treat a null field as "not set". newBuilder
 * copies every field and the unknown bytes into a mutable builder, which is the way to derive a
 * changed message.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CheckoutLinkButtonSettingsBuilder;
import unnamed.CheckoutLinkButtonSettingsAdapter;

public final class CheckoutLinkButtonSettings extends Message<CheckoutLinkButtonSettings, CheckoutLinkButtonSettingsBuilder> {
  public static final ProtoAdapter<CheckoutLinkButtonSettings> ADAPTER = new CheckoutLinkButtonSettingsAdapter(
      FieldEncoding.LENGTH_DELIMITED, CheckoutLinkButtonSettings.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_COLOR = "";

  public static final Boolean DEFAULT_SHOW_TITLE = false;

  public static final Boolean DEFAULT_SHOW_PRICE = false;

  /**
   * The button text.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String text;

  /**
   * The button color.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * Tag 3 flag; null means the field was not set, and equals() treats that as different from an
   * explicit false.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_price;

  /**
   * For messages built in code, which start with no unknown bytes.
   */
  public CheckoutLinkButtonSettings(String text, String color, Boolean show_title, Boolean show_price) {
    this(text, color, show_title, show_price, ByteString.EMPTY);
  }

  public CheckoutLinkButtonSettings(String text, String color, Boolean show_title, Boolean show_price, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; these bytes take part in equals and
    // hashCode below.
    super(ADAPTER, unknownFields);
    this.text = text;
    this.color = color;
    this.show_title = show_title;
    this.show_price = show_price;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkButtonSettings)) return false;
    CheckoutLinkButtonSettings o = (CheckoutLinkButtonSettings) other;
    // Unknown bytes are compared first, so two messages with equal fields but different
    // unrecognised content are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(text, o.text)
        && Internal.equals(color, o.color)
        && Internal.equals(show_title, o.show_title)
        && Internal.equals(show_price, o.show_price);
  }

  @Override
  public int hashCode() {
    // Reuses the value cached in the inherited hashCode field; a result that happens to be 0 looks
    // like "not yet computed", so such a message is rehashed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 plus its hash, with 0 for null; for example,
      // unknown-bytes hash 0 and text "a" (hash 97) give 0 * 37 + 97 = 97 before color is added.
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (show_title != null ? show_title.hashCode() : 0);
      result = result * 37 + (show_price != null ? show_price.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CheckoutLinkButtonSettingsBuilder newBuilder() {
    CheckoutLinkButtonSettingsBuilder builder = new CheckoutLinkButtonSettingsBuilder();
    // The builder's fields are named title, url, showIcon and openInNewTab and receive text,
    // color, show_title and show_price in that order; a change on either side must keep this
    // pairing.
    builder.title = text;
    builder.url = color;
    builder.showIcon = show_title;
    builder.openInNewTab = show_price;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // text is marked redacted, so only a fixed mask is printed, never its value; color is passed
    // through Internal.sanitize.
    if (text != null) builder.append(", text=██");
    if (color != null) builder.append(", color=").append(Internal.sanitize(color));
    if (show_title != null) builder.append(", show_title=").append(show_title);
    if (show_price != null) builder.append(", show_price=").append(show_price);
    // Each part starts with ", ", so replacing the first two characters with the class name gives
    // for example CheckoutLinkButtonSettings{color=red}; with nothing set the builder is empty and
    // the result is CheckoutLinkButtonSettings{}.
    return builder.replace(0, 2, "CheckoutLinkButtonSettings{").append('}').toString();
  }
}
