/*
 * Describes an item variation's weight as an immutable Wire protobuf message with two nullable
 * fields: the amount, kept as a string, and its unit enum. Construction, equality, hashing,
 * builder copying and toString all cover those two fields plus the retained unknown-field bytes,
 * so a new field must be added to each.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ItemVariationWeightAdapter;
import unnamed.ItemVariationWeightBuilder;
import unnamed.ToStringHelper;

public final class ItemVariationWeight extends Message<ItemVariationWeight, ItemVariationWeightBuilder> {
   public static final ProtoAdapter<ItemVariationWeight> ADAPTER = new ItemVariationWeightAdapter(FieldEncoding.LENGTH_DELIMITED, ItemVariationWeight.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ItemVariationWeight", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_AMOUNT = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String amount;
   /**
    * INVALID_WEIGHT is only the published default; the constructor stores null when no unit is
    * given.
    */
   public static final CatalogItemVariationWeightUnit DEFAULT_WEIGHT_UNIT = CatalogItemVariationWeightUnit.INVALID_WEIGHT;
   @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit#ADAPTER"
   )
   public final CatalogItemVariationWeightUnit weight_unit;

   /**
    * Builds a message without unknown fields by delegating with ByteString.EMPTY.
    */
   public ItemVariationWeight(String amount, CatalogItemVariationWeightUnit weight_unit) {
      this(amount, weight_unit, ByteString.EMPTY);
   }

   public ItemVariationWeight(String amount, CatalogItemVariationWeightUnit weight_unit, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.amount = amount;
      this.weight_unit = weight_unit;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ItemVariationWeight)) {
         return false;
      } else {
         ItemVariationWeight o = (ItemVariationWeight)other;
         // Retained unknown fields count toward equality, so otherwise identical weights differ if
         // one was decoded with extra bytes.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.amount, o.amount) && Internal.equals(this.weight_unit, o.weight_unit);
      }
   }

   @Override
   public int hashCode() {
      // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed.
      // A null field adds 0. With seed s, amount hash a and unit hash w, the result is (s * 37 +
      // a) * 37 + w.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.amount != null ? this.amount.hashCode() : 0);
         result = result * 37 + (this.weight_unit != null ? this.weight_unit.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public ItemVariationWeightBuilder newBuilder() {
      ItemVariationWeightBuilder builder = new ItemVariationWeightBuilder();
      builder.amount = this.amount;
      builder.weight_unit = this.weight_unit;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.amount != null) {
         // The amount string is sanitized while the enum is appended as is; the leading ", " of
         // the first entry occupies the positions 0 to 2 passed to the helper at the end.
         builder.append(", amount=").append(Internal.sanitize(this.amount));
      }

      if (this.weight_unit != null) {
         builder.append(", weight_unit=").append(this.weight_unit);
      }

      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ItemVariationWeight{", '}');
   }
}
