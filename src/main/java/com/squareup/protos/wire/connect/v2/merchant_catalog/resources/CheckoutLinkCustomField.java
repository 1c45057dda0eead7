/*
 * Holds an immutable proto2 message for one custom field of a checkout link: an identifier, a
 * numeric sort position and a name. ADAPTER is handed to the Message superclass, so encoding goes
 * through CheckoutLinkCustomFieldAdapter under the given type URL. The short constructor delegates
 * to the full one, which also keeps unrecognised bytes from decoding. equals and hashCode cover
 * those bytes and all three fields. toString hides the redacted name, and newBuilder copies
 * everything into a builder for edits.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CheckoutLinkCustomFieldBuilder;
import unnamed.CheckoutLinkCustomFieldAdapter;

public final class CheckoutLinkCustomField extends Message<CheckoutLinkCustomField, CheckoutLinkCustomFieldBuilder> {
  public static final ProtoAdapter<CheckoutLinkCustomField> ADAPTER = new CheckoutLinkCustomFieldAdapter(
      FieldEncoding.LENGTH_DELIMITED, CheckoutLinkCustomField.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  /**
   * Default for ordinal, a 64-bit value carried as INT64 on the wire.
   */
  public static final Long DEFAULT_ORDINAL = 0L;

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * Sort order to maintain order of custom fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  /**
   * Marked redacted, which is why toString never prints this value.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  public CheckoutLinkCustomField(String uid, Long ordinal, String name) {
    this(uid, ordinal, name, ByteString.EMPTY);
  }

  /**
   * Fields may each be null, meaning "not set"; no check is made here.
   */
  public CheckoutLinkCustomField(String uid, Long ordinal, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.ordinal = ordinal;
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkCustomField)) return false;
    CheckoutLinkCustomField o = (CheckoutLinkCustomField) other;
    // Internal.equals is used for every field so that two nulls compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds fields as result * 37 + hash in declaration order; for example, unknown hash 0 and
      // uid "a" (97) give 97, then an ordinal of 2L (Long hash 2) gives 97 * 37 + 2 = 3591.
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CheckoutLinkCustomFieldBuilder newBuilder() {
    CheckoutLinkCustomFieldBuilder builder = new CheckoutLinkCustomFieldBuilder();
    // The builder's fields are named name, sort_order and value and receive uid, ordinal and name
    // in that order; keep this pairing when either side changes.
    builder.name = uid;
    builder.sort_order = ordinal;
    builder.value = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // The name value is replaced by a fixed mask; uid is shown through Internal.sanitize.
    if (name != null) builder.append(", name=██");
    // Each appended part begins with ", ", which the replace of the first two characters turns
    // into the class-name prefix.
    return builder.replace(0, 2, "CheckoutLinkCustomField{").append('}').toString();
  }
}
