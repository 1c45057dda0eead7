/*
 * Carries one location's overrides for a single modifier as an immutable Wire protobuf message: a
 * location id, a price, a sold-out flag and a sold-out-valid-until string. All four fields are
 * nullable, and null means unset, because the constructors do not apply the DEFAULT_ constants.
 * equals, hashCode, newBuilder and toString each walk the same four fields plus the retained
 * unknown-field bytes, so they must change together.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ModifierLocationOverridesAdapter;
import unnamed.ModifierLocationOverridesBuilder;
import unnamed.ToStringHelper;

public final class ModifierLocationOverrides extends Message<ModifierLocationOverrides, ModifierLocationOverridesBuilder> {
   public static final ProtoAdapter<ModifierLocationOverrides> ADAPTER = new ModifierLocationOverridesAdapter(FieldEncoding.LENGTH_DELIMITED, ModifierLocationOverrides.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ModifierLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_LOCATION_ID = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String location_id;
   @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
   )
   public final Money price_money;
   /**
    * Set by a plain initializer, unlike the static-block assignment in
    * ItemVariationLocationOverrides, but to the same value, false.
    */
   public static final Boolean DEFAULT_SOLD_OUT = false;
   /**
    * Tags jump from 2 to 9, and fields are matched by these numbers when encoded and decoded, so
    * the numbers must stay as they are; 9 and 10 are also the tags of the sold-out fields in
    * ItemVariationLocationOverrides.
    */
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean sold_out;
   public static final String DEFAULT_SOLD_OUT_VALID_UNTIL = "";
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String sold_out_valid_until;

   /**
    * Builds a message without unknown fields by delegating with ByteString.EMPTY.
    */
   public ModifierLocationOverrides(String location_id, Money price_money, Boolean sold_out, String sold_out_valid_until) {
      this(location_id, price_money, sold_out, sold_out_valid_until, ByteString.EMPTY);
   }

   public ModifierLocationOverrides(String location_id, Money price_money, Boolean sold_out, String sold_out_valid_until, ByteString unknownFields) {
      // Fields are stored exactly as given, null included, since this message has no lists to
      // copy.
      super(ADAPTER, unknownFields);
      this.location_id = location_id;
      this.price_money = price_money;
      this.sold_out = sold_out;
      this.sold_out_valid_until = sold_out_valid_until;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ModifierLocationOverrides)) {
         return false;
      } else {
         ModifierLocationOverrides o = (ModifierLocationOverrides)other;
         // Unknown fields are compared first, then each nullable field through the null-safe
         // Internal.equals, so two unset fields count as equal.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.location_id, o.location_id) && Internal.equals(this.price_money, o.price_money) && Internal.equals(this.sold_out, o.sold_out) && Internal.equals(this.sold_out_valid_until, o.sold_out_valid_until);
      }
   }

   @Override
   public int hashCode() {
      // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each field is
      // folded in as result * 37 + fieldHash, with 0 for null, so seed s and four field hashes a,
      // b, c, d give (((s * 37 + a) * 37 + b) * 37 + c) * 37 + d.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.location_id != null ? this.location_id.hashCode() : 0);
         result = result * 37 + (this.price_money != null ? this.price_money.hashCode() : 0);
         result = result * 37 + (this.sold_out != null ? this.sold_out.hashCode() : 0);
         result = result * 37 + (this.sold_out_valid_until != null ? this.sold_out_valid_until.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public ModifierLocationOverridesBuilder newBuilder() {
      // Every field is copied to the builder by reference, and the unknown-field bytes are added
      // afterward.
      ModifierLocationOverridesBuilder builder = new ModifierLocationOverridesBuilder();
      builder.location_id = this.location_id;
      builder.price_money = this.price_money;
      builder.sold_out = this.sold_out;
      builder.sold_out_valid_until = this.sold_out_valid_until;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only non-null fields appear, each with a leading ", "; the two string fields are
      // sanitized, while price_money and sold_out use their own toString.
      if (this.location_id != null) {
         builder.append(", location_id=").append(Internal.sanitize(this.location_id));
      }

      if (this.price_money != null) {
         builder.append(", price_money=").append(this.price_money);
      }

      if (this.sold_out != null) {
         builder.append(", sold_out=").append(this.sold_out);
      }

      if (this.sold_out_valid_until != null) {
         builder.append(", sold_out_valid_until=").append(Internal.sanitize(this.sold_out_valid_until));
      }

      // Positions 0 to 2 hold the ", " before the first entry and are passed to the helper with
      // the class-name prefix and closing brace.
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ModifierLocationOverrides{", '}');
   }
}
