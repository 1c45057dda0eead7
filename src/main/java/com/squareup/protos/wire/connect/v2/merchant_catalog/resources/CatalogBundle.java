/*
 * Immutable Wire protobuf message holding a bundle's quantity ratio and a list of component
 * messages, encoded and decoded through the shared ADAPTER. The constructor copies the component
 * list, and equals and hashCode compare the unknown fields plus both declared fields. newBuilder
 * hands the values and unknown fields back to a CatalogBundleBuilder for editing, and toString
 * lists only the fields that are set.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogBundleAdapter;
import unnamed.ToStringHelper;
import unnamed.CatalogBundleBuilder;

public final class CatalogBundle extends Message<CatalogBundle, CatalogBundleBuilder> {

    private static final long serialVersionUID = 0L;

    /**
     * The single adapter for every instance; both constructors pass it to Message, so encoding and
     * decoding use this type URL, proto2 syntax and source path.
     */
    public static final ProtoAdapter<CatalogBundle> ADAPTER = new CatalogBundleAdapter(
    FieldEncoding.LENGTH_DELIMITED, CatalogBundle.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogBundle",
    Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER",
            tag = 1
    )
    public final QuantityRatio quantity_ratio;

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundleComponent#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<CatalogBundleComponent> components;

    /**
     * For values with no unknown fields; delegates with ByteString.EMPTY.
     */
    public CatalogBundle(QuantityRatio quantity_ratio, List<CatalogBundleComponent> components) {
        this(quantity_ratio, components, ByteString.EMPTY);
    }

    public CatalogBundle(QuantityRatio quantity_ratio, List<CatalogBundleComponent> components,
                         ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.quantity_ratio = quantity_ratio;
        // Internal.immutableCopyOf gives the message its own unmodifiable list. equals and
        // hashCode call components without a null check, so this field is expected to hold a list.
        this.components = Internal.immutableCopyOf("components", components);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CatalogBundle)) {
            return false;
        }
        CatalogBundle o = (CatalogBundle) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(quantity_ratio, o.quantity_ratio)
                && components.equals(o.components);
    }

    @Override
    public int hashCode() {
        // Reuses the value cached in the inherited hashCode field. 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: unknown fields hash 5, quantity_ratio null and components hash 3 give
            // (5*37+0)*37+3 = 6848.
            result = result * 37 + (quantity_ratio != null ? quantity_ratio.hashCode() : 0);
            result = result * 37 + components.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogBundleBuilder newBuilder() {
        CatalogBundleBuilder builder = new CatalogBundleBuilder();
        builder.quantity_ratio = quantity_ratio;
        // The builder keeps components in its items field as a separate mutable copy, so editing
        // it leaves this message untouched.
        builder.items = Internal.copyOf(components);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (quantity_ratio != null) builder.append(", quantity_ratio=").append(quantity_ratio);
        // An empty list is skipped like a null field. Each present field starts with ", ", and the
        // helper gets that two-character span at offset 0 along with the class-name prefix and the
        // closing brace.
        if (!components.isEmpty()) builder.append(", components=").append(components);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogBundle{", '}');
    }
}
