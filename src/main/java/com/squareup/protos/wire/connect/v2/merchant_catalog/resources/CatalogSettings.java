/*
 * Holds a proto2 message of catalog-wide defaults for new items: inventory tracking, item product
 * type, site visibility and a repeated list of channel strings. Instances are immutable. The
 * static ADAPTER, built with the message's type URL and proto file path, is handed to the Message
 * superclass, so encoding and decoding go through it. Bytes for tags the adapter does not
 * recognize are kept as unknownFields. They count in equals and hashCode and are passed on by
 * newBuilder, so decoding, editing and re-encoding keeps them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogSettingsAdapter;
import unnamed.CatalogSettingsBuilder;
import unnamed.ToStringHelper;

public final class CatalogSettings extends Message<CatalogSettings, CatalogSettingsBuilder> {
    public static final ProtoAdapter<CatalogSettings> ADAPTER = new CatalogSettingsAdapter(FieldEncoding.LENGTH_DELIMITED,
            CatalogSettings.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogSettings",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * The constructors do not apply these DEFAULT_ constants: a null argument stays null in the
     * field, so a reader that needs a value must fall back to the constant itself.
     */
    public static final Boolean DEFAULT_DEFAULT_INVENTORY_TRACKING_ENABLED = false;

    public static final CatalogItemProductType DEFAULT_DEFAULT_ITEM_TYPE = CatalogItemProductType.REGULAR;

    public static final EcomVisibility DEFAULT_DEFAULT_ITEM_SITE_VISIBILITY = EcomVisibility.ECOM_VISIBILITY_DO_NOT_USE;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean default_inventory_tracking_enabled;

    @WireField(
            tag = 2,
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER"
    )
    public final CatalogItemProductType default_item_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility#ADAPTER"
    )
    public final EcomVisibility default_item_site_visibility;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> default_item_channels;

    /**
     * Convenience constructor for messages built in code, which have no unknown fields to carry.
     */
    public CatalogSettings(Boolean default_inventory_tracking_enabled,
            CatalogItemProductType default_item_type,
            EcomVisibility default_item_site_visibility, List<String> default_item_channels) {
        this(default_inventory_tracking_enabled, default_item_type,
                default_item_site_visibility, default_item_channels, ByteString.EMPTY);
    }

    public CatalogSettings(Boolean default_inventory_tracking_enabled,
            CatalogItemProductType default_item_type,
            EcomVisibility default_item_site_visibility, List<String> default_item_channels,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.default_inventory_tracking_enabled = default_inventory_tracking_enabled;
        this.default_item_type = default_item_type;
        this.default_item_site_visibility = default_item_site_visibility;
        // Wire's immutableCopyOf rejects a null list, naming the field in the error, and keeps an
        // unmodifiable copy; that is why equals, hashCode and toString use default_item_channels
        // without a null check.
        this.default_item_channels = Internal.immutableCopyOf("default_item_channels", default_item_channels);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogSettings)) return false;
        CatalogSettings o = (CatalogSettings) other;
        // Unknown fields are compared first, so two settings with the same four values but
        // different unrecognized bytes are unequal; Internal.equals counts two nulls as equal for
        // the optional fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(default_inventory_tracking_enabled, o.default_inventory_tracking_enabled)
                && Internal.equals(default_item_type, o.default_item_type)
                && Internal.equals(default_item_site_visibility, o.default_item_site_visibility)
                && default_item_channels.equals(o.default_item_channels);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a true hash of 0 is just recomputed on each call. Example: with all three optional
        // fields null, unknown-field hash u and an empty channel list (List hash 1), the steps
        // give 37u, 1369u, 50653u, then 50653u·37 + 1 = 1874161u + 1; int overflow simply wraps.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (default_inventory_tracking_enabled != null
                    ? default_inventory_tracking_enabled.hashCode() : 0);
            result = result * 37 + (default_item_type != null ? default_item_type.hashCode() : 0);
            result = result * 37 + (default_item_site_visibility != null
                    ? default_item_site_visibility.hashCode() : 0);
            result = result * 37 + default_item_channels.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogSettingsBuilder newBuilder() {
        // Scalars are handed over as they are, the list through Internal.copyOf so adding channels
        // on the builder leaves this message's list untouched, and the unknown fields go along
        // too.
        CatalogSettingsBuilder builder = new CatalogSettingsBuilder();
        builder.default_inventory_tracking_enabled = default_inventory_tracking_enabled;
        builder.default_item_type = default_item_type;
        builder.default_item_site_visibility = default_item_site_visibility;
        builder.default_item_channels = Internal.copyOf(default_item_channels);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Only set fields are printed, each led by ", ", so a null field or an empty channel list
        // is left out and channel strings pass through Internal.sanitize. The final call gets the
        // range 0 to 2, the width of the separator before the first entry, plus the class-name
        // prefix and the closing brace.
        StringBuilder builder = new StringBuilder();
        if (default_inventory_tracking_enabled != null)
            builder.append(", default_inventory_tracking_enabled=").append(default_inventory_tracking_enabled);
        if (default_item_type != null)
            builder.append(", default_item_type=").append(default_item_type);
        if (default_item_site_visibility != null)
            builder.append(", default_item_site_visibility=").append(default_item_site_visibility);
        if (!default_item_channels.isEmpty())
            builder.append(", default_item_channels=").append(Internal.sanitize(default_item_channels));
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogSettings{", '}');
    }
}
