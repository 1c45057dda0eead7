/*
 * Immutable Wire protobuf message for one bundle component: a uid string, a quantity ratio and a
 * variation id, each optional and possibly null. equals and hashCode compare the three fields
 * null-safely, together with the unknown fields. newBuilder copies the values into a
 * CatalogBundleComponentBuilder under that builder's own field names. toString prints only
 * non-null fields and passes strings through Internal.sanitize.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogBundleComponentBuilder;
import unnamed.CatalogBundleComponentAdapter;
import unnamed.ToStringHelper;

public final class CatalogBundleComponent extends Message<CatalogBundleComponent, CatalogBundleComponentBuilder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CatalogBundleComponent> ADAPTER = new CatalogBundleComponentAdapter(
    FieldEncoding.LENGTH_DELIMITED, CatalogBundleComponent.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogBundleComponent",
    Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    /**
     * The constructor does not apply these defaults: a null uid or variation_id stays null, and
     * the constants only name the empty-string value for an absent field.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_VARIATION_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String uid;

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER",
            tag = 2
    )
    public final QuantityRatio quantity_ratio;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String variation_id;

    /**
     * For values with no unknown fields; delegates with ByteString.EMPTY.
     */
    public CatalogBundleComponent(String uid, QuantityRatio quantity_ratio, String variation_id) {
        this(uid, quantity_ratio, variation_id, ByteString.EMPTY);
    }

    public CatalogBundleComponent(String uid, QuantityRatio quantity_ratio, String variation_id,
                                  ByteString unknownFields) {
        // None of these fields is a list, so each is stored exactly as given, with no copy and no
        // null check.
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.quantity_ratio = quantity_ratio;
        this.variation_id = variation_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CatalogBundleComponent)) {
            return false;
        }
        CatalogBundleComponent o = (CatalogBundleComponent) other;
        // Each field goes through Internal.equals because any of them may be null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(quantity_ratio, o.quantity_ratio)
                && Internal.equals(variation_id, o.variation_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: unknown fields hash 1, uid and quantity_ratio null, and variation_id hash 2
            // give ((1*37+0)*37+0)*37+2 = 50655.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (quantity_ratio != null ? quantity_ratio.hashCode() : 0);
            result = result * 37 + (variation_id != null ? variation_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogBundleComponentBuilder newBuilder() {
        CatalogBundleComponentBuilder builder = new CatalogBundleComponentBuilder();
        // The builder uses other names: uid goes to catalog_object_id and variation_id to
        // reference_id. A round trip keeps each value in place only if the builder's build step
        // reads these fields back into the same message fields.
        builder.catalog_object_id = uid;
        builder.quantity_ratio = quantity_ratio;
        builder.reference_id = variation_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Strings pass through Internal.sanitize before they are appended, while quantity_ratio is
        // appended through its own toString.
        if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
        if (quantity_ratio != null) builder.append(", quantity_ratio=").append(quantity_ratio);
        if (variation_id != null) builder.append(", variation_id=").append(Internal.sanitize(variation_id));
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogBundleComponent{", '}');
    }
}
