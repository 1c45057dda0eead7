/*
 * Holds an immutable proto2 message with three optional fields: a quantity, a pricing rule id and
 * an item variation id, plus any unknown fields kept as raw bytes. ADAPTER is the shared codec for
 * the class, and newBuilder copies every field into a builder so callers can make changed copies.
 * equals and hashCode both cover the same three fields plus the unknown fields, so they stay
 * consistent with each other.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogCreditRedemptionPolicyBuilder;
import unnamed.CreditRedemptionPolicyAdapter;
import unnamed.ToStringHelper;

public final class CatalogCreditRedemptionPolicy extends Message<CatalogCreditRedemptionPolicy, CatalogCreditRedemptionPolicyBuilder> {
    /**
     * ADAPTER is passed to every instance via the constructor, and it carries the type URL and
     * source proto path used for this message.
     */
    public static final ProtoAdapter<CatalogCreditRedemptionPolicy> ADAPTER = new CreditRedemptionPolicyAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogCreditRedemptionPolicy.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCreditRedemptionPolicy", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    /**
     * These defaults describe values for absent fields, but the instance fields themselves stay
     * null when unset.
     */
    public static final String DEFAULT_ITEM_VARIATION_ID = "";
    public static final String DEFAULT_PRICING_RULE_ID = "";
    public static final Integer DEFAULT_QUANTITY = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tags run 1 to 3 as quantity, pricing_rule_id, item_variation_id, which is also the
     * constructor's argument order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String item_variation_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String pricing_rule_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer quantity;

    /**
     * Starts with no unknown fields, so a fresh instance re-encodes only the three known fields.
     */
    public CatalogCreditRedemptionPolicy(Integer num, String str, String str2) {
        this(num, str, str2, ByteString.EMPTY);
    }

    public CatalogCreditRedemptionPolicy(Integer num, String str, String str2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.quantity = num;
        this.pricing_rule_id = str;
        this.item_variation_id = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CatalogCreditRedemptionPolicy)) {
            return false;
        }
        CatalogCreditRedemptionPolicy catalogCreditRedemptionPolicy = (CatalogCreditRedemptionPolicy) obj;
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // bytes are unequal.
        return unknownFields().equals(catalogCreditRedemptionPolicy.unknownFields()) && Internal.equals(this.quantity, catalogCreditRedemptionPolicy.quantity) && Internal.equals(this.pricing_rule_id, catalogCreditRedemptionPolicy.pricing_rule_id) && Internal.equals(this.item_variation_id, catalogCreditRedemptionPolicy.item_variation_id);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that truly works out to 0 is
        // recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The result is ((u*37 + q)*37 + p)*37 + v, where u, q, p and v are the part hashes and
        // null counts as 0. Int overflow wraps silently.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.quantity != null ? this.quantity.hashCode() : 0)) * 37) + (this.pricing_rule_id != null ? this.pricing_rule_id.hashCode() : 0);
        int i2 = (hashCode * 37) + (this.item_variation_id != null ? this.item_variation_id.hashCode() : 0);
        this.hashCode = i2;
        return i2;
    }

    @Override
    public CatalogCreditRedemptionPolicyBuilder newBuilder() {
        CatalogCreditRedemptionPolicyBuilder catalogCreditRedemptionPolicyBuilder = new CatalogCreditRedemptionPolicyBuilder();
        // The builder's fields are named differently: limit takes quantity, name takes
        // pricing_rule_id, and description takes item_variation_id.
        catalogCreditRedemptionPolicyBuilder.limit = this.quantity;
        catalogCreditRedemptionPolicyBuilder.name = this.pricing_rule_id;
        catalogCreditRedemptionPolicyBuilder.description = this.item_variation_id;
        catalogCreditRedemptionPolicyBuilder.addUnknownFields(unknownFields());
        return catalogCreditRedemptionPolicyBuilder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.quantity != null) {
            // Each set field adds a leading ", " separator, and null fields are left out entirely.
            sb.append(", quantity=");
            sb.append(this.quantity);
        }
        if (this.pricing_rule_id != null) {
            sb.append(", pricing_rule_id=");
            sb.append(Internal.sanitize(this.pricing_rule_id));
        }
        if (this.item_variation_id != null) {
            sb.append(", item_variation_id=");
            sb.append(Internal.sanitize(this.item_variation_id));
        }
        // The range 0 to 2 covers the ", " that opens the text whenever at least one field was
        // appended.
        return ToStringHelper.replaceAndAppend(sb, 0, 2, "CatalogCreditRedemptionPolicy{", '}');
    }
}
