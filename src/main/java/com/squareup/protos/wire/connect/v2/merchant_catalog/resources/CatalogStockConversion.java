/*
 * Holds a proto2 message of three optional strings: a stockable item variation id and two
 * quantities, one stockable and one nonstockable, all kept as text rather than numbers. Each
 * instance is immutable and hands the static ADAPTER to the Message superclass for encoding and
 * decoding. Tags the adapter does not recognize are kept as unknownFields, which equals, hashCode
 * and newBuilder all carry.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogStockConversionAdapter;
import unnamed.StockConversionBuilder;
import unnamed.ToStringHelper;

public final class CatalogStockConversion extends Message<CatalogStockConversion, StockConversionBuilder> {
    public static final ProtoAdapter<CatalogStockConversion> ADAPTER = new CatalogStockConversionAdapter(
            FieldEncoding.LENGTH_DELIMITED, CatalogStockConversion.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogStockConversion", Syntax.PROTO_2,
            null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * The constructors do not apply these defaults; a null argument leaves the field null, and
     * toString then leaves it out.
     */
    public static final String DEFAULT_STOCKABLE_ITEM_VARIATION_ID = "";

    public static final String DEFAULT_STOCKABLE_QUANTITY = "";

    public static final String DEFAULT_NONSTOCKABLE_QUANTITY = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String stockable_item_variation_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String stockable_quantity;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nonstockable_quantity;

    /**
     * Used when building in code; unknown fields start empty.
     */
    public CatalogStockConversion(String stockable_item_variation_id, String stockable_quantity,
            String nonstockable_quantity) {
        this(stockable_item_variation_id, stockable_quantity, nonstockable_quantity,
                ByteString.EMPTY);
    }

    public CatalogStockConversion(String stockable_item_variation_id, String stockable_quantity,
            String nonstockable_quantity, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.stockable_item_variation_id = stockable_item_variation_id;
        this.stockable_quantity = stockable_quantity;
        this.nonstockable_quantity = nonstockable_quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogStockConversion)) return false;
        CatalogStockConversion o = (CatalogStockConversion) other;
        // Equality needs matching unknown-field bytes plus null-safe equality of each string, so a
        // field left null and a field set to its declared default are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(stockable_item_variation_id, o.stockable_item_variation_id)
                && Internal.equals(stockable_quantity, o.stockable_quantity)
                && Internal.equals(nonstockable_quantity, o.nonstockable_quantity);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field once computed, with 0 meaning not
        // yet. With every string null and unknown-field hash u, the three steps give 37u, 1369u,
        // then 50653u.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (stockable_item_variation_id != null ? stockable_item_variation_id.hashCode() : 0);
            result = result * 37 + (stockable_quantity != null ? stockable_quantity.hashCode() : 0);
            result = result * 37 + (nonstockable_quantity != null ? nonstockable_quantity.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public StockConversionBuilder newBuilder() {
        // The three values go, in order, into the builder's sourceUnit, targetUnit and
        // conversionFactor slots, along with the unknown fields.
        StockConversionBuilder builder = new StockConversionBuilder();
        builder.sourceUnit = stockable_item_variation_id;
        builder.targetUnit = stockable_quantity;
        builder.conversionFactor = nonstockable_quantity;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each non-null string is appended after ", " and passed through Internal.sanitize; the 0
        // to 2 range in the final call spans the separator before the first entry.
        StringBuilder builder = new StringBuilder();
        if (stockable_item_variation_id != null)
            builder.append(", stockable_item_variation_id=").append(Internal.sanitize(stockable_item_variation_id));
        if (stockable_quantity != null)
            builder.append(", stockable_quantity=").append(Internal.sanitize(stockable_quantity));
        if (nonstockable_quantity != null)
            builder.append(", nonstockable_quantity=").append(Internal.sanitize(nonstockable_quantity));
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogStockConversion{", '}');
    }
}
